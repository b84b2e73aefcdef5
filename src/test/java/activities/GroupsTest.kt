/*
 * Robolectric tests that drive the group list, the group edit screen and the member screen by
 * tapping views, then check both the views and the rows stored through DBGroup, DBDude and App.db.
 * The helpers groups and groupEdit reach each screen the way a user would: they launch the app,
 * add a group and open it from the list. Start.next returns the activity that a tap started, and
 * Start.stop runs after every test.
 */
package activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.cyverex.wichtel.R
import classes.App
import database.DBDude
import database.DBGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import start.Start
import start.group
import start.idle
import start.list
import start.row
import start.tap
import start.text

@RunWith(RobolectricTestRunner::class)
class GroupsTest {

    @After
    fun tearDown() = Start.stop()

    /** Opens the app and makes a group with the add button. */
    private fun groups(launched: ActivityController<Activity> = Start.launch()): Activity =
        launched.get().apply { tap(R.id.buttonMyGroupsAdd) }

    /** Opens the group's edit screen from the list. */
    private fun groupEdit(launched: ActivityController<Activity> = Start.launch()): Activity {
        // A caller may pass in its own controller so that it can pause and resume that same launch
        // later, as membersAreAddedHintedAndDeleted does.
        val groups = groups(launched)
        // Row 0 is the group's own row; clicking it starts the edit screen that Start.next
        // returns.
        groups.list(R.id.myGroupsRecycler).row(0).performClick()
        return Start.next(groups).get()
    }

    @Test
    fun addButtonCreatesGroupWithItsCurrentRound() {
        val activity = groups()
        val list = activity.list(R.id.myGroupsRecycler)
        // One group gives two rows: the group row at 0 and its current round at 1.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("My group", list.row(0).text(R.id.textGroupName))
        val round = list.row(1)
        assertEquals("Current round", round.text(R.id.textRoundDate))
        assertEquals("0", round.text(R.id.textRoundMember))
        assertEquals("1.", round.text(R.id.textRoundNumber))
        // The current round's row hides its delete button, and the add button hides once a group
        // exists.
        assertEquals(View.GONE, round.findViewById<View>(R.id.buttonDelete).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonMyGroupsAdd).visibility)
    }

    @Test
    fun helpBubblesAreDismissedRememberedAndShownAgain() {
        val activity = groups()
        val groupBubble = activity.findViewById<View>(R.id.infoBubbleGroup)
        val roundBubble = activity.findViewById<View>(R.id.infoBubbleRound)
        assertEquals(View.VISIBLE, groupBubble.visibility)
        activity.tap(R.id.buttonInfoGroup)
        // The round bubble appears only after the group bubble is dismissed.
        assertEquals(View.VISIBLE, roundBubble.visibility)
        activity.tap(R.id.buttonInfoRound)
        assertTrue(App.infoGroupShown && App.infoRoundShown)
        // A freshly opened list reads the remembered flags and keeps both bubbles hidden.
        Start.open(Intent(App.context, MyGroups::class.java)).get().apply {
            assertEquals(View.GONE, findViewById<View>(R.id.infoBubbleGroup).visibility)
            assertEquals(View.GONE, findViewById<View>(R.id.infoBubbleRound).visibility)
        }

        val menu = activity.findViewById<View>(R.id.menuPopup)
        activity.tap(R.id.buttonHelp)
        assertEquals(View.VISIBLE, menu.visibility)
        activity.tap(R.id.buttonShowHelp)
        assertEquals(View.GONE, menu.visibility)
        assertEquals(View.VISIBLE, groupBubble.visibility)
        // Showing help again brings the group bubble back at full opacity.
        assertEquals(1f, groupBubble.alpha)
    }

    @Test
    fun privacyEntryOpensWebViewWithItsUrl() {
        val activity = Start.launch().get()
        activity.tap(R.id.buttonHelp)
        activity.tap(R.id.buttonShowPrivacy)
        val web = Start.next(activity).get()
        assertTrue(web is WebViewActivity)
        val view = web.window.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup
        assertEquals("https://app.example/privacy/", shadowOf(view.getChildAt(0) as WebView).lastLoadedUrl)

        // When opened without the intent that the help menu sends, the web activity hides its
        // first content child.
        val empty = Start.open(Intent(App.context, WebViewActivity::class.java)).get()
        val content = empty.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertEquals(View.GONE, content.getChildAt(0).visibility)
    }

    @Test
    fun shopButtonOpensShop() {
        val activity = Start.launch().get()
        activity.tap(R.id.buttonMyGroupsShop)
        assertTrue(Start.next(activity).get() is Shop)
    }

    @Test
    fun editGroupStoresFieldsAndDate() {
        val edit = groupEdit()
        assertTrue(edit is GroupEdit)
        edit.findViewById<EditText>(R.id.textGroupEditName).apply {
            setText("Office")
            // The name is stored when the keyboard's done action fires; the motto below is stored
            // when its field loses focus.
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        assertEquals("Office", DBGroup.fetchAll()[0].name)
        edit.findViewById<EditText>(R.id.textGroupEditMotto).apply {
            requestFocus()
            setText("Socks")
            clearFocus()
        }
        assertEquals("Socks", DBGroup.fetchAll()[0].currentRound.motto)

        edit.tap(R.id.textGroupEditDate)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.groupEditDate).visibility)
        // DatePicker counts months from 0, so month 11 is stored as the twelfth month in the ISO
        // text.
        edit.findViewById<DatePicker>(R.id.textGroupEditDatePicker).updateDate(2027, 11, 24)
        edit.tap(R.id.buttonGroupEditClosePicker)
        val round = DBGroup.fetchAll()[0].currentRound
        assertEquals("2027-12-24", round.dateISO)
        // The field shows the round's own formatted date, and closing the picker hides the picker
        // panel.
        assertEquals(round.dateFormatted, edit.text(R.id.textGroupEditDate))
        assertEquals(View.GONE, edit.findViewById<View>(R.id.groupEditDate).visibility)

        edit.tap(R.id.buttonEditGroupBack)
        assertTrue(edit.isFinishing)
        // A new list instance shows the stored name, so the name reached the database and not only
        // the screen.
        val groups = Start.open(Intent(App.context, MyGroups::class.java)).get()
        assertEquals("Office", groups.list(R.id.myGroupsRecycler).row(0).text(R.id.textGroupName))
    }

    @Test
    fun membersAreAddedHintedAndDeleted() {
        val launched = Start.launch()
        val edit = groupEdit(launched)
        // The add-member hint shows only while the group has no members; after the first add, the
        // edit-member hint replaces it.
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.infoAddMember).visibility)
        edit.tap(R.id.buttonGroupEditAdd)
        edit.tap(R.id.buttonGroupEditAdd)
        val list = edit.list(R.id.groupDudeListRecycler)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("New member", list.row(0).text(R.id.textDudeName))
        assertEquals(View.GONE, edit.findViewById<View>(R.id.infoAddMember).visibility)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.infoEditMember).visibility)
        edit.tap(R.id.buttonInfoDude)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.infoEditMember).visibility)
        assertTrue(App.infoEditMemberShown)

        list.row(0).findViewById<View>(R.id.buttonDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Delete New member?", dialog.text(R.id.deleteDialogTitle))
        dialog.findViewById<View>(R.id.deleteDialogConfirmButton).performClick()
        // Counts are checked after idle so that any work queued by the confirm click has run.
        idle()
        assertEquals(1, App.group!!.dudes.size)
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(dialog.isShowing)

        val roundId = App.group!!.currentRound.id
        // Deleting the group removes the group row and the pairs of its current round, then closes
        // the screen.
        edit.tap(R.id.buttonGroupEditDel)
        assertTrue(DBGroup.fetchAll().isEmpty())
        assertTrue(App.db!!.pairDao().getByRound(roundId).isEmpty())
        assertTrue(edit.isFinishing)
        // Pausing and resuming the original list makes it reload and show the empty state.
        val groups = launched.pause().resume().get()
        assertEquals(View.VISIBLE, groups.findViewById<View>(R.id.textNoGroups).visibility)
        assertEquals(View.VISIBLE, groups.findViewById<View>(R.id.buttonMyGroupsAdd).visibility)
    }

    @Test
    fun editMemberStoresNameMailEmojiAndPartner() {
        val edit = groupEdit()
        repeat(3) { edit.tap(R.id.buttonGroupEditAdd) }
        val others = App.group!!.dudes
        edit.list(R.id.groupDudeListRecycler).row(0).findViewById<View>(R.id.textDudeName).performClick()
        val dude = Start.next(edit).get()
        assertTrue(dude is Dude)
        val me = App.dude!!

        dude.findViewById<EditText>(R.id.textDudeName).apply {
            setText("Anna")
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        me.invalidate()
        dude.findViewById<EditText>(R.id.textDudeMail).apply {
            requestFocus()
            setText("anna@example.org")
            clearFocus()
        }
        // A well-formed address sets emailIsValid to true, and -1 is the partner value when there
        // is no partner.
        assertEquals(DBDude(me.id, me.group, "Anna", "anna@example.org", true, me.thumb, -1), App.db!!.dudeDao().getBy(me.id))

        val emojis = dude.list(R.id.emojiRecycler)
        // There are 16 emoji choices; clicking the third one stores its thumb and shows the same
        // string on the screen.
        assertEquals(16, emojis.adapter!!.itemCount)
        emojis.row(2).performClick()
        assertEquals("\uD83D\uDE0D", App.db!!.dudeDao().getBy(me.id)!!.thumb)
        assertEquals("\uD83D\uDE0D", dude.text(R.id.textDudeThumb))

        val partners = dude.list(R.id.partnerRecycler)
        // Three rows: No partner first, then the two other members; the check mark sits on No
        // partner while none is set.
        assertEquals(3, partners.adapter!!.itemCount)
        assertEquals("No partner", partners.row(0).text(R.id.textDudeName))
        assertEquals("\uE64C", partners.row(0).text(R.id.textPartnerCheck))
        // Picking row 1 links both dudes, so each stores the other's id as partner.
        partners.row(1).performClick()
        val mate = App.db!!.dudeDao().getBy(others[1].id)!!
        assertEquals(mate.id, App.db!!.dudeDao().getBy(me.id)!!.partner)
        assertEquals(me.id, mate.partner)
        assertEquals("", partners.row(0).text(R.id.textPartnerCheck))
        assertEquals("\uE64C", partners.row(1).text(R.id.textPartnerCheck))

        // Choosing No partner again resets both dudes to -1, not only the one being edited.
        partners.row(0).performClick()
        assertEquals(-1L, App.db!!.dudeDao().getBy(me.id)!!.partner)
        assertEquals(-1L, App.db!!.dudeDao().getBy(mate.id)!!.partner)
    }

    @Test
    fun editScreenWithoutAGroupIgnoresFocusAndDate() {
        // Without a current group, the focus changes and the date tap do nothing, and nothing is
        // written.
        App.group = null
        val edit = Start.open(Intent(App.context, GroupEdit::class.java)).get()
        edit.findViewById<EditText>(R.id.textGroupEditName).apply {
            requestFocus()
            clearFocus()
        }
        edit.tap(R.id.textGroupEditDate)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.groupEditDate).visibility)
        assertTrue(DBGroup.fetchAll().isEmpty())
    }

    @Test
    fun finishedRoundIsDeletedFromTheList() {
        val group = group("A", "B", "C")
        // After clone the group holds two rounds, one of them finished, so the list shows the
        // group row and two round rows.
        group.currentRound.clone()
        val activity = Start.launch().get()
        val list = activity.list(R.id.myGroupsRecycler)
        assertEquals(3, list.adapter!!.itemCount)
        // Both rounds may carry the same closing time, so the rounds are found by their labels. The
        // current round's row, recycled for the finished round, shows the delete button.
        val current = (1..2).first { list.row(it).text(R.id.textRoundDate) == "Current round" }
        val recycled = list.findViewHolderForAdapterPosition(current)!!
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(recycled, 3 - current)
        val delete = recycled.itemView.findViewById<View>(R.id.buttonDelete)
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        idle()
        // Only the unfinished round is left, and the list drops to the group row plus one round
        // row.
        assertEquals(1, group.theRounds.size)
        assertFalse(group.theRounds[0].isFinished)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
