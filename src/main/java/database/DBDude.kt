/*
 * Stores a participant with a name, an email, an emoji thumb and the id of a partner dude, where
 * -1 means none. Each helper calls the DAO directly through App.db and persists its change at
 * once. The partner setter keeps the link two-way on both rows.
 */
package database

import androidx.room.Entity
import androidx.room.PrimaryKey
import classes.App
import timber.log.Timber

@Entity
data class DBDude(
        @PrimaryKey (autoGenerate = true) val id: Long,
        val group: Long,
        var name: String?,
        var email: String?,
        var emailIsValid: Boolean=true,
        var thumb: String="\uD83D\uDE00",
        var partner: Long=-1
    ) {

    companion object {
        /**
         * Inserts the dude with an empty email, then adds it to the given round as a pair with
         * mate 0. The returned object keeps id 0, because the generated id goes only to the pair
         * row.
         */
        fun new(group: Long, round: Long, name: String): DBDude {
            val dude = DBDude(0L, group, name, "")
            val dudeId = App.db?.dudeDao()?.insert(dude)
            DBPair.new(round, dudeId!!)
            return dude
        }

        fun fetchAll() : List<DBDude> {
            return App.db?.dudeDao()?.getAll()!!
        }
    }
    fun save() {
        App.db?.dudeDao()?.update(this)
    }

    fun del() {
        App.db?.dudeDao()?.delete(this)
    }

    fun invalidate() {
        emailIsValid=false
        this.save()
    }

    var theName: String
        get() {
        return this.name ?: ""
    }
        set(newValue) {
        this.name=newValue
        this.save()
    }

    var theEMail: String
        get() {
        return this.email ?: ""
    }
        set(newValue) {
        // Writing the same address does nothing. A different address resets emailIsValid to true,
        // so a flag set by invalidate lasts only until the email changes.
        if (this.theEMail!=newValue) {
            this.emailIsValid=true
            this.email = newValue
            this.save()
        }
    }

    var thePartner: DBDude?
        get() {
        return App.db?.dudeDao()?.getBy(this.partner)
    }
        set(dude) {
        if (dude!=null) {
            Timber.e("New partner: "+ dude.theName)
            // Before linking, any member of the current group pointing at either dude is unlinked.
            // Example: A and B are partners and A.thePartner is set to C. B.partner becomes -1,
            // then A and C point at each other.
            App.group?.dudes?.forEach { d ->
                if (d.partner==this.id || d.partner==dude.id) {
                    d.partner=-1
                    d.save()
                }
            }
            this.partner=dude.id
            this.save()
            dude.partner=this.id
            dude.save()
        } else {
            if (this.partner!=-1L) {
                val oldPartner = App.db?.dudeDao()?.getBy(this.partner)
                Timber.e("Unpartner the partner: " + oldPartner?.id + " " + oldPartner?.theName)
                oldPartner?.partner = -1
                oldPartner?.save()
            } else {
                Timber.e("No partner found")
            }
            this.partner=-1
            this.save()
        }
    }
}
