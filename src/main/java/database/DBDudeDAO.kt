/*
 * Room DAO for the DBDude table. It reads every row, or rows filtered by id, group or email, and
 * inserts, updates or deletes rows matched by primary key.
 */
package database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DBDudeDAO {
    @Query("SELECT * from dbdude")
    fun getAll(): List<DBDude>

    @Query("SELECT * from dbdude WHERE id = :pid")
    fun getBy(pid: Long): DBDude?

    @Query("SELECT * from dbdude WHERE `group` = :gid")
    fun getByGroup(gid: Long): List<DBDude>?

    @Query("SELECT * from dbdude WHERE email = :mail")
    fun getByMail(mail: String): DBDude?

    @Insert
    fun insert(dude: DBDude): Long

    @Update
    fun update(dude: DBDude)

    @Delete
    fun delete(dude: DBDude)

}
