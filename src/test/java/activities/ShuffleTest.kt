/*
 * Robolectric tests of the Shuffle screen, where a round of at least three members draws, for each
 * member, another member as mate. Each test builds a group with the group helper and opens its
 * round. It then checks snackbar texts, button colours, enabled states and the pairs stored on
 * App.round. The rule flags App.ignoresPartner and App.ignoresLastRound are read straight from
 * App, and Start.stop runs after every test.
 */
package activities

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.cyverex.wichtel.R
import classes.App
import database.DBDude
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Start
import start.draw
import start.openRound
import start.group
import start.list
import start.row
import start.snackbar
import start.tap
import start.text

@RunWith(RobolectricTestRunner::class)
class ShuffleTest {

    @After
    fun tearDown() = Start.stop()

    /**
     * Works only while the view's background is a ColorDrawable; any other drawable makes the cast
     * throw.
     */
    private fun Activity.colorOf(id: Int) = (findViewById<View>(id).background as ColorDrawable).color
    private fun Activity.enabled(id: Int) = findViewById<View>(id).isEnabled
    private fun Activity.rows() = list(R.id.shuffleRecycler)
    private fun color(id: Int) = App.context.getColor(id)

    /**
     * Down time and event time are the same instant, and the touch lands at 1,1 inside the view
     * with no meta state.
     */
    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    @Test
    fun roundWithFewerThanThreeMembersStaysOnTheList() {
        group("A", "B")
        val activity = Start.launch().get()
        // Row 1 is the round; with two members it shows the minimum-size message and starts no
        // activity.
        activity.list(R.id.myGroupsRecycler).row(1).performClick()
        assertEquals("A round needs at least 3 members.", activity.snackbar())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun roundOpensShuffleWithItsRulesAndLockedButtons() {
        group("A", "B", "C")
        val shuffle = openRound()
        assertTrue(shuffle is Shuffle)
        assertEquals("Club", shuffle.text(R.id.textGroupName))
        // Three columns, with one row per member.
        assertEquals(3, (shuffle.rows().layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, shuffle.rows().adapter!!.itemCount)
        // With three members the partner rule starts out ignored; lock and show stay disabled and
        // grey until a draw exists.
        assertTrue(App.ignoresPartner)
        assertEquals(color(R.color.wichtelGelbDark), shuffle.colorOf(R.id.buttonShufflePartner))
        assertEquals(color(R.color.wichtelGruen), shuffle.colorOf(R.id.buttonShuffleOldRound))
        for (id in listOf(R.id.buttonShuffleLock, R.id.buttonShuffleShow)) {
            assertFalse(shuffle.enabled(id))
            assertEquals(color(R.color.wichtelGrau), shuffle.colorOf(id))
        }
    }

    @Test
    fun startDrawsAMateForEachMemberAndUnlocks() {
        group("A", "B", "C")
        val shuffle = openRound()
        shuffle.draw()
        // No member draws itself, and the set of mates equals the set of members, so each member
        // is drawn exactly once.
        App.round!!.pairs.forEach { assertNotEquals(it.dude, it.mate) }
        assertEquals(setOf("A", "B", "C"), App.round!!.pairs.map { it.theMate!!.theName }.toSet())
        assertTrue(shuffle.enabled(R.id.buttonShuffleLock) && shuffle.enabled(R.id.buttonShuffleShow))
        assertEquals(color(R.color.wichtelGruen), shuffle.colorOf(R.id.buttonShuffleShow))
    }

    @Test
    fun drawThatNoRuleAllowsShowsFailure() {
        val group = group("A", "B", "C")
        val (a, b, c) = group.currentRound.pairs
        // Here A drew B, B drew A and C drew B. With those mates barred and no self draws, A may
        // only get C and B may only get C, so no valid draw exists and the screen reports failure.
        a.mate = b.dude; a.save()
        b.mate = a.dude; b.save()
        c.mate = b.dude; c.save()
        group.currentRound.clone()
        val shuffle = openRound()
        shuffle.tap(R.id.buttonShuffleStart)
        assertEquals("No draw fits the rules. Switch a rule off and try again.", shuffle.snackbar())
    }

    @Test
    fun ruleButtonsSwitchTheirRules() {
        group("A", "B", "C")
        val three = openRound()
        three.tap(R.id.buttonShufflePartner)
        // With three members the partner button refuses, and the rule stays ignored.
        assertEquals("With 3 members partners can not be considered.", three.snackbar())
        assertTrue(App.ignoresPartner)
        three.tap(R.id.buttonShuffleOldRound)
        assertTrue(App.ignoresLastRound)
        assertEquals(color(R.color.wichtelGelbDark), three.colorOf(R.id.buttonShuffleOldRound))
        assertEquals("Last round is ignored.", three.snackbar())

        // A fourth member makes partners possible; ignoresPartner is reset so the reopened round
        // starts with the rule active.
        DBDude.new(App.round!!.group, App.round!!.id, "D")
        App.ignoresPartner = false
        val four = openRound()
        assertEquals(color(R.color.wichtelGruen), four.colorOf(R.id.buttonShufflePartner))
        four.tap(R.id.buttonShufflePartner)
        assertTrue(App.ignoresPartner)
        assertEquals(color(R.color.wichtelGelbDark), four.colorOf(R.id.buttonShufflePartner))
        assertEquals("Partners are ignored.", four.snackbar())
        // The last-round button toggles back, because the three-member screen had switched that
        // rule to ignored.
        four.tap(R.id.buttonShuffleOldRound)
        assertFalse(App.ignoresLastRound)
        assertEquals(color(R.color.wichtelGruen), four.colorOf(R.id.buttonShuffleOldRound))
    }

    @Test
    fun holdingShowRevealsEveryMate() {
        group("A", "B", "C")
        val shuffle = openRound()
        shuffle.draw()
        val show = shuffle.findViewById<View>(R.id.buttonShuffleShow)
        // Holding the button reveals each mate with one space on each side of the name; releasing
        // hides the name again behind a fixed glyph.
        touch(show, MotionEvent.ACTION_DOWN)
        val mate = App.round!!.pairs[0].theMate!!.theName
        assertEquals(" $mate ", shuffle.rows().row(0).text(R.id.textMateName))
        touch(show, MotionEvent.ACTION_UP)
        assertEquals("\uE75A", shuffle.rows().row(0).text(R.id.textMateName))
    }

    @Test
    fun memberShowsTheSecretDialogAfterTheDraw() {
        group("A", "B", "C")
        val shuffle = openRound()
        shuffle.rows().row(0).performClick()
        // Before a draw, tapping a member only shows a hint.
        assertEquals("Draw the round first.", shuffle.snackbar())

        shuffle.draw()
        val pair = App.round!!.pairs[0]
        pair.theDude.theEMail = "x@example.org"
        pair.theDude.invalidate()
        shuffle.rows().row(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Hey ${pair.theDude.theName}!", dialog.text(R.id.textHeyDude))
        val card = dialog.findViewById<View>(R.id.secretCard)
        val secret = dialog.findViewById<TextView>(R.id.editTextSecret)
        // Each tap on the card toggles between the mate's name and the hidden text.
        card.performClick()
        assertEquals(pair.theMate!!.theName, secret.text.toString())
        card.performClick()
        assertEquals("Tap to see", secret.text.toString())
        val send = dialog.findViewById<TextView>(R.id.buttonSendMail)
        assertEquals("Send to x@example.org", send.text.toString())
        // Sending switches the dialog to its invalid-mail panel and hides the show-and-send panel.
        send.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialogInvalidMail).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialogShowAndSend).visibility)
    }

    @Test
    fun lockStoresTheRoundAndTheNextDrawAvoidsItsMates() {
        val group = group("A", "B", "C")
        // setDate takes a zero-based month, so 11 appears as December in the closed-round text.
        group.currentRound.apply { motto = "Books only"; location = "Clubhouse"; setDate(2027, 11, 24) }
        val shuffle = openRound()
        shuffle.draw()
        val drawn = App.round!!.pairs.associate { it.dude to it.mate }
        shuffle.tap(R.id.buttonShuffleLock)
        assertEquals("The round is stored.", shuffle.snackbar())
        // After locking, start, both rule buttons and lock itself are all disabled.
        for (id in listOf(R.id.buttonShuffleStart, R.id.buttonShufflePartner, R.id.buttonShuffleOldRound, R.id.buttonShuffleLock))
            assertFalse(shuffle.enabled(id))
        assertEquals(View.VISIBLE, shuffle.findViewById<View>(R.id.textClosedRoundInfo).visibility)
        assertEquals("Motto: Books only\nLocation: Clubhouse\nDate: 24.December 2027", shuffle.text(R.id.textClosedRoundInfo))

        // Locking turns the drawn round into the group's finished previous round, and App.round
        // now points at it; a new current round keeps the same members.
        val finished = group.previousRound!!
        assertTrue(finished.isFinished)
        assertEquals(drawn, finished.pairs.associate { it.dude to it.mate })
        assertEquals(finished, App.round)
        assertEquals(drawn.keys, group.currentRound.pairs.map { it.dude }.toSet())

        shuffle.tap(R.id.buttonShuffleBack)
        val rows = Start.launch().get().list(R.id.myGroupsRecycler)
        // Back on the list there are three rows: the group row plus the current round and the
        // finished round, in either order.
        assertEquals(3, rows.adapter!!.itemCount)
        val dates = (1..2).map { rows.row(it).text(R.id.textRoundDate) }
        assertEquals(setOf("Current round", finished.dateFormatted), dates.toSet())

        openRound().draw()
        // With three members, no self draws and the locked mates barred, only one draw remains: if
        // A drew B, B drew C and C drew A, the new draw must be A to C, C to B and B to A.
        App.round!!.pairs.forEach { assertNotEquals(drawn[it.dude], it.mate) }
    }

    @Test
    fun helpTourShowsEachStepThenTheInfoDude() {
        group("A", "B", "C")
        val shuffle = openRound()
        val arrows = listOf(R.id.arrowPlayButton, R.id.arrowPartnerButton, R.id.arrowSaveButton, R.id.arrowHistoryButton, R.id.arrowPeekButton)
        val texts = listOf(R.string.helpPlayInfo, R.string.helpPartnerInfo, R.string.helpSaveInfo, R.string.helpHistoryInfo, R.string.helpShowPairsInfo)
        // Five steps: each shows its text with exactly its one arrow visible, and Next moves on to
        // the following step.
        for (step in 0..4) {
            assertEquals(shuffle.getString(texts[step]), shuffle.text(R.id.infoShuffleHelpText))
            assertEquals(listOf(arrows[step]), arrows.filter { shuffle.findViewById<View>(it).visibility == View.VISIBLE })
            shuffle.tap(R.id.buttonInfoNext)
        }
        assertEquals(View.GONE, shuffle.findViewById<View>(R.id.infoBubbleShuffleButtons).visibility)
        assertEquals(View.VISIBLE, shuffle.findViewById<View>(R.id.infoDude).visibility)
        shuffle.tap(R.id.buttonInfoDudeOkay)
        assertEquals(View.GONE, shuffle.findViewById<View>(R.id.infoDude).visibility)

        // The help button restarts the tour at its first step.
        shuffle.tap(R.id.buttonHelp)
        assertEquals(View.VISIBLE, shuffle.findViewById<View>(R.id.infoBubbleShuffleButtons).visibility)
        assertEquals(shuffle.getString(R.string.helpPlayInfo), shuffle.text(R.id.infoShuffleHelpText))
    }
}
