/*
 * Checks that partners are set on both sides and old links cleared, that a group lists only its
 * current round's members by name, and that an invalid address becomes valid again only when it
 * changes. Each group is made by start.group, and Start.stop drops the database after each test.
 */
package database

import classes.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Start
import start.group

@RunWith(RobolectricTestRunner::class)
class DBDudeTest {

    @After
    fun tearDown() = Start.stop()

    /**
     * first throws when no member has the name, failing the test.
     */
    private fun DBGroup.dude(name: String) = dudes.first { it.theName == name }

    @Test
    fun partneringIsSymmetricAndUnlinksEarlierPartners() {
        val group = group("A", "B", "C", "D")
        group.dude("A").thePartner = group.dude("B")
        group.dude("C").thePartner = group.dude("D")

        // Re-partnering A with C must clear the old links to B and D, which then hold -1 as their
        // partner.
        group.dude("A").thePartner = group.dude("C")

        assertEquals("C", group.dude("A").thePartner!!.theName)
        assertEquals("A", group.dude("C").thePartner!!.theName)
        assertEquals(-1L, group.dude("B").partner)
        assertEquals(-1L, group.dude("D").partner)

        // Clearing one side clears the other as well.
        group.dude("C").thePartner = null
        assertEquals(-1L, group.dude("A").partner)
        assertEquals(-1L, group.dude("C").partner)
    }

    @Test
    fun membersComeFromTheCurrentRoundSortedByName() {
        val group = group("bob", "Anna")
        // Inserted straight into the table rather than through DBDude.new, so it is not in the
        // current round and must not be listed.
        App.db!!.dudeDao().insert(DBDude(0, group.id, "Outside", ""))
        assertEquals(listOf("Anna", "bob"), group.dudes.map { it.theName })

        group.removeDudeFromCurrentRound(group.dude("bob"))
        assertEquals(listOf("Anna"), group.dudes.map { it.theName })
    }

    @Test
    fun onlyANewMailMakesItValidAgain() {
        val dude = group("A").dude("A")
        dude.theEMail = "a@example.org"
        dude.invalidate()

        // Setting the same address again keeps it invalid.
        dude.theEMail = "a@example.org"
        assertFalse(App.db!!.dudeDao().getBy(dude.id)!!.emailIsValid)

        dude.theEMail = "b@example.org"
        assertTrue(App.db!!.dudeDao().getBy(dude.id)!!.emailIsValid)
    }
}
