/*
 * Room DAO for the DBGroup table. It lists and fetches groups and inserts, updates or deletes them
 * by primary key.
 */
package database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DBGroupDAO {
    @Query("SELECT * from dbgroup")
    fun getAll(): List<DBGroup>

    @Query("SELECT * from dbgroup WHERE id = :pid")
    fun getBy(pid: Long): DBGroup?

    @Insert
    fun insert(group: DBGroup): Long

    @Update
    fun update(group: DBGroup)

    @Delete
    fun delete(group: DBGroup)

}
