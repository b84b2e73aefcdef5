/*
 * Links one dude to one round, with a mate dude id and a position. new inserts a pair and returns
 * its generated id, or null without a database.
 */
package database

import androidx.room.Entity
import androidx.room.PrimaryKey
import classes.App

@Entity
data class DBPair(
        @PrimaryKey (autoGenerate = true) val id: Long,
        val round: Long,
        val dude : Long,
        var mate : Long = -1,
        var pos : Long = 0,
    ) {

    companion object {
        /**
         * This defaults mate to 0, while the constructor defaults it to -1.
         */
        fun new(round: Long, dude: Long, mate: Long=0, pos: Long=0): Long? {
            val pair = DBPair(0L, round,dude,mate,pos)
            return App.db?.pairDao()?.insert(pair)
        }

        fun fetchAll(): List<DBPair> {
            return App.db?.pairDao()?.getAll()!!
        }
    }
    val theDude: DBDude
        get() {
        // Throws if the dude row is gone or the database is null.
        return App.db?.dudeDao()?.getBy(this.dude)!!
    }

    val theMate: DBDude?
        get() {
        // Returns null when no row has the mate id, as with 0 or -1.
        return App.db?.dudeDao()?.getBy(this.mate)
    }

    fun del() {
        App.db?.pairDao()?.delete(this)
    }

    fun save() {
        App.db?.pairDao()?.update(this)
    }
}
