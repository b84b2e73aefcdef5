/*
 * Room generates this data-access interface for the rounds table.
 */
package database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DBRoundDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(round: DBRound): Long

    @Update
    fun update(round: DBRound)

    @Delete
    fun delete(round: DBRound)

    @Query("SELECT * FROM rounds ORDER BY `group` DESC")
    fun getAll(): List<DBRound>

    @Query("SELECT * FROM rounds WHERE id=:pid")
    fun getBy(pid: Long): DBRound

    /**
     * Sorts newest first, since DateTypeConverter stores dates as epoch milliseconds.
     */
    @Query("SELECT * FROM rounds WHERE `group`=:gid ORDER BY date DESC")
    fun getByGroup(gid: Long): List<DBRound>

    /**
     * Clears the previous flag on every round of the group in one statement.
     */
    @Query("UPDATE rounds SET isPrevious=0 WHERE `group`=:groupId")
    fun unsetPrevious(groupId: Long)
}
