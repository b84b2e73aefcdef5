package database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DBPairDAO {
    @Query("SELECT * from dbpair")
    fun getAll(): List<DBPair>

    @Query("SELECT * from dbpair WHERE id = :pid")
    fun getBy(pid: Long): DBPair?

    @Query("SELECT * from dbpair WHERE round = :rid")
    fun getByRound(rid: Long): List<DBPair>

    /**
     * Returns the generated row id; DBPair.new passes it on as its result.
     */
    @Insert
    fun insert(pair: DBPair): Long

    @Update
    fun update(pair: DBPair)

    @Delete
    fun delete(pair: DBPair)

}
