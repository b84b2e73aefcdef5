/*
 * Models a named group whose rounds come from DBRound and whose members are the dudes paired in
 * its current round. new inserts the group and starts its first round. The current round is the
 * first unfinished one, so dudes and removeDudeFromCurrentRound both depend on one existing.
 */
package database

import androidx.room.Entity
import androidx.room.PrimaryKey
import classes.App
import timber.log.Timber

@Entity
data class DBGroup(
        @PrimaryKey (autoGenerate = true) val id: Long,
        var name: String
    ) {

    companion object {
        fun new(name: String): DBGroup {
            val group = DBGroup(0L, name)
            val groupId = App.db?.groupDao()?.insert(group)
            Timber.tag("[#]").e("Group id: "+groupId)
            // If the database is missing the id is null, and no round is created.
            if (groupId != null) {
                DBRound.new(groupId)
            }
            return group
        }

        fun fetchAll(): List<DBGroup> {
            return App.db?.groupDao()?.getAll()!!
        }
    }
    fun save() {
        App.db?.groupDao()?.update(this)
    }

    fun del() {
        App.db?.groupDao()?.delete(this)
    }

    val dudes: List<DBDude>
        get() {
        val dudes = mutableListOf<DBDude>()
        App.db?.pairDao()?.getByRound(this.currentRound.id)?.forEach { pair ->
            dudes.add(pair.theDude)
        }
        // Members are sorted by name ignoring case, and a null name sorts as an empty string.
        return dudes.sortedBy { it.theName.lowercase() }
    }

    val currentRound: DBRound
        get() {
        // Throws NoSuchElementException when every round of the group is finished.
        return DBRound.fetchGroupRounds(this.id).first { !it.isFinished }
    }

    val previousRound: DBRound?
        get() {
        return DBRound.fetchGroupRounds(this.id).firstOrNull { it.isPrevious }
    }

    val theRounds: List<DBRound>
        get() {
        return DBRound.fetchGroupRounds(this.id)
    }

    fun removeDudeFromCurrentRound(dude: DBDude) {
        App.db?.pairDao()?.getByRound(this.currentRound.id)?.forEach { pair ->
            Timber.e("["+dude.id+"] ("+pair.dude+")" + pair.theDude.theName +" / ("+pair.mate+")"+pair.theMate?.theName)
            // Only the first pair for this dude is deleted. The return leaves the whole function
            // because forEach is inline.
            if (pair.dude==dude.id) {
                pair.del()
                return
            }
        }
    }

}
