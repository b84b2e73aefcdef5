/*
 * Stores one round of a group as a Room row and drives its lifecycle. Companion functions insert
 * and fetch rows. shuffle assigns each pair a mate drawn from the round's own dudes, and clone
 * copies the pairings into a new round and closes this one. Every direct database call here goes
 * through App.db, and in-memory edits persist only after save.
 */
package database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import classes.App
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Entity(
    tableName = "rounds"
)
data class DBRound(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val group: Long,
    var motto: String = "",
    var location: String = "",
    var date: Date = Date(),
    var closed: Date = Date(),
    var isFinished: Boolean = false,
    var isPrevious: Boolean = false
) {
    /**
     * Looked up by group id on every read; the !! throws if App.db is null or no group comes back.
     */
    val theGroup: DBGroup
        get() = App.db?.groupDao()?.getBy(group)!!

    val pairs: List<DBPair>
        /**
         * Re-queried on every read, so shuffle works on a single snapshot taken through
         * shuffled().
         */
        @Ignore get() = App.db?.pairDao()?.getByRound(id)!!

    /**
     * LLLL is the standalone full month name, spelled in the App.language locale.
     */
    val dateFormatted: String
        get() = SimpleDateFormat("d.LLLL yyyy", Locale(App.language)).format(date)

    val dateISO: String
        get() = SimpleDateFormat("yyyy-MM-dd", Locale(App.language)).format(date)

    val dateYear: Int
        get() {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = date
            return calendar.get(Calendar.YEAR)
        }

    /**
     * Calendar.MONTH is zero-based, so January gives 0, the same form setDate takes.
     */
    val dateMonth: Int
        get() {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = date
            return calendar.get(Calendar.MONTH)
        }

    val dateDay: Int
        get() {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.time = date
            return calendar.get(Calendar.DAY_OF_MONTH)
        }


    /**
     * A round with no pairs counts as complete, since the loop never runs.
     */
    val isComplete: Boolean
        get() {
        for (pair in pairs) {
            if (pair.theMate == null) return false
        }
        return true
    }

    /**
     * Counts down while walking the group's rounds: with three rounds, the first entry gives 3 and
     * the third gives 1, and 0 means no match. Matching uses data-class equality, so unsaved edits
     * to this round prevent a match.
     */
    val runningOrder: Int
        get() {
        val theRounds = theGroup.theRounds
        var nr = theRounds.size
        for (r in theRounds) {
            if (r == this) return nr
            nr--
        }
        return 0
    }

    companion object {
        fun fetchAll(): List<DBRound> {
            return App.db?.roundDao()?.getAll() !!
        }

        fun fetchGroupRounds(group: Long): List<DBRound> {
            return App.db?.roundDao()?.getByGroup(group) !!
        }

        /**
         * Id 0 with autoGenerate lets Room assign the key; the result is the new row id, -1 if the
         * IGNORE rule skips the insert, or null when App.db is null.
         */
        fun new(group: Long): Long? {
            val round = DBRound(0, group)
            return App.db?.roundDao()?.insert(round)
        }
    }

    fun save() {
        App.db?.roundDao()?.update(this)
    }

    fun delete() {
        App.db?.roundDao()?.delete(this)
    }

    fun clone() {
        // clear the previous flag on all rounds of this group
        App.db?.roundDao()?.unsetPrevious(group)
        val roundId = DBRound.new(group)
        // Each copy keeps dude and mate and takes its list index as position, so the new round
        // starts in this round's order.
        for (i in 0..pairs.size - 1) {
            DBPair.new(roundId!!, pairs[i].dude, pairs[i].mate, i.toLong())
        }
        // The flags are set after the group-wide reset above, so this round ends up the group's
        // only previous round.
        isFinished = true
        isPrevious = true
        closed = Date()
        save()
        // App.round stays on this round, so the screen that locked it keeps showing and mailing it.
        val next = theGroup.currentRound
        next.closed = Date()
        next.save()
    }

    /**
     * Only the calendar day changes, and the old time of day is kept. The month is zero-based, and
     * the change is saved at once.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.time = date
        calendar.set(year, month, day)
        date = calendar.time
        save()
    }


// NOTE: reports false to the callback if no valid assignment was found
//       before the maximum number of shuffles was reached
    fun shuffle(callback: (Boolean, Long) -> Unit) {
        var amongThemselves: MutableList<DBDude> = mutableListOf()
        // The pair order is randomised once, and each attempt gives slot i of origPairs the dude
        // amongThemselves[i] as its mate.
        var origPairs = pairs.shuffled()
        for (pair in origPairs) {
            amongThemselves.add(pair.theDude)
        }
        var shuffleCount = 0L
        // With all checks on, two pairs whose dudes are partners have no allowed arrangement, so
        // the loop runs 100 times and reports false, 100.
        val shuffleMax = 100L
        var saveSuccess: Boolean
        do {
            var allowed = true
            shuffleCount ++
            amongThemselves.shuffle()
            for (i in 0..(amongThemselves.size - 1)) {
                val partnerName = amongThemselves[i].thePartner?.theName
                Timber.e("[$i] ${amongThemselves[i].theName} ($partnerName) => ${origPairs[i].theDude.theName}")
                if (amongThemselves[i].id == origPairs[i].dude) {
                    Timber.e("  -> self")
                    Timber.e("----------------------------------------------------------")
                    allowed = false
                    break
                }
                // -- if PARTNER matches
                if (!App.ignoresPartner) {
                    if (amongThemselves[i].partner == origPairs[i].dude) {
                        Timber.e("  -> partner")
                        Timber.e("----------------------------------------------------------")
                        allowed = false
                        break
                    }
                }
                // -- if LAST ROUND matches
                if (!App.ignoresLastRound) {
                    val previousRound = theGroup.previousRound
                    if (previousRound != null) {
                        // Rejects the attempt if this dude's pair in the previous round already
                        // had the same mate.
                        val pair = previousRound.pairs.firstOrNull { it.dude == origPairs[i].dude }
                        if (pair != null) {
                            if (pair.mate == amongThemselves[i].id) {
                                Timber.e("[-] ${pair.theDude.theName} (null) => ${pair.theMate?.theName}")
                                Timber.e("  -> last")
                                Timber.e("----------------------------------------------------------")
                                allowed = false
                                break
                            } else {
                                Timber.e("[ ] ${pair.theDude.theName} (null) => ${pair.theMate?.theName}")
                            }
                        }
                    }
                }
                Timber.e("  -> valid")
                origPairs[i].mate = amongThemselves[i].id
                // Every pair of an allowed attempt gets the same pos, the attempt number.
                origPairs[i].pos = shuffleCount
            }
            saveSuccess = allowed
        } while (!saveSuccess && shuffleCount < shuffleMax)

        // Pairs are saved only after an allowed attempt. A failed run would leave whatever mates
        // were written before the last break, so the stored mates stay as they were.
        if (saveSuccess) for (pair in origPairs) {
            pair.save()
        }
        // The round row is saved even when no attempt was allowed.
        save()
        Timber.e(origPairs.toString())
        callback(saveSuccess, shuffleCount)
    }

    /**
     * Gives the pairs positions 0 to n-1 in random order, saving each one.
     */
    fun resort() {
        var position = 0L
        for (pair in pairs.shuffled()) {
            pair.pos = position
            pair.save()
            position ++
        }
        save()
    }
}
