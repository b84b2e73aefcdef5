/*
 * Checks DBRound.shuffle's rules against self-draws, partners and last round's mates, and that
 * clone finishes a round and starts the next one. shuffle reports success and a count through a
 * callback; the draw helper turns that into a pair. App.ignoresPartner and App.ignoresLastRound
 * switch the two rules off. pairedLastRound makes a finished round in which A and B drew each
 * other. Start.stop drops the database after each test.
 */
package database

import classes.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Start
import start.group

@RunWith(RobolectricTestRunner::class)
class DBRoundTest {

    @After
    fun tearDown() = Start.stop()

    /**
     * The result is read right after the call, so the helper relies on shuffle calling back before
     * it returns.
     */
    private fun DBRound.draw(): Pair<Boolean, Long> {
        var result = false to 0L
        shuffle { success, count -> result = success to count }
        return result
    }

    /** Two members who drew each other last round. */
    private fun pairedLastRound(): DBGroup {
        val group = group("A", "B")
        // The destructuring needs at least two pairs, one per member.
        val (a, b) = group.currentRound.pairs
        a.mate = b.dude; a.save()
        b.mate = a.dude; b.save()
        // Cloning finishes this round, so the mates just set become last round's.
        group.currentRound.clone()
        return group
    }

    @Test
    fun nobodyDrawsHimself() {
        val group = group("A", "B", "C", "D", "E")
        // With both rules off, only the rule against drawing oneself limits the draw.
        App.ignoresPartner = true
        App.ignoresLastRound = true
        repeat(5) {
            assertTrue(group.currentRound.draw().first)
            group.currentRound.pairs.forEach { assertNotEquals(it.dude, it.mate) }
        }
    }

    @Test
    fun partnersDrawEachOtherOnlyWhenTheRuleIsOff() {
        val group = group("A", "B")
        group.dudes[0].thePartner = group.dudes[1]
        // Two partners leave no allowed draw, so shuffle fails with the count 100.
        assertEquals(false to 100L, group.currentRound.draw())
        App.ignoresPartner = true
        assertTrue(group.currentRound.draw().first)
    }

    @Test
    fun lastRoundsMatesAreDrawnOnlyWhenTheRuleIsOff() {
        val group = pairedLastRound()
        App.ignoresPartner = true
        assertEquals(false to 100L, group.currentRound.draw())
        App.ignoresLastRound = true
        assertTrue(group.currentRound.draw().first)
    }

    @Test
    fun cloneFinishesTheRoundAndStartsTheNextWithTheSameMembers() {
        val group = pairedLastRound()
        val rounds = group.theRounds
        assertEquals(2, rounds.size)
        val current = rounds.single { !it.isFinished }
        val finished = rounds.single { it.isFinished }
        assertFalse(current.isFinished)
        assertTrue(finished.isFinished && finished.isPrevious)
        assertEquals(finished, group.previousRound)
        // The new round's closed date is not earlier than the finished round's.
        assertFalse(current.closed.before(finished.closed))
        assertEquals(finished.pairs.map { it.dude to it.mate }, current.pairs.map { it.dude to it.mate })
        assertEquals(listOf(0L, 1L), current.pairs.map { it.pos })
        // The rounds hold running orders 1 and 2.
        assertEquals(setOf(2, 1), rounds.map { it.runningOrder }.toSet())

        // Cloning again moves the previous mark to the round just finished, leaving exactly one
        // round marked previous.
        current.clone()
        assertEquals(listOf(current.id), group.theRounds.filter { it.isPrevious }.map { it.id })
    }
}
