package start

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import classes.App
import database.DBDude
import database.DBGroup
import app.cyverex.wichtel.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs what the main thread has queued, as the screen would before the user's next touch. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main thread until the condition holds, while the app's worker threads do their part. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        idle()
    }
    assertTrue(condition())
}

/** Taps the view with this id. */
fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The list with this id. */
fun Activity.list(id: Int): RecyclerView = findViewById(id)

/** The text of the view with this id. */
fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The row at this position of the list, laid out as on the screen. */
fun RecyclerView.row(position: Int): View {
    idle()
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
    layout(left, top, right, top + measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Opens the app and taps the first group's current round. */
fun openRound(): Activity {
    val groups = Start.launch().get()
    groups.list(R.id.myGroupsRecycler).row(1).performClick()
    idle()
    return Start.next(groups).get()
}

/** Taps start and waits until the list has been re-sorted and lock and show come back. */
fun Activity.draw() {
    tap(R.id.buttonShuffleStart)
    waitFor { findViewById<View>(R.id.buttonShuffleLock).isEnabled }
}

/** The text of the snackbar shown last, or null when none shows. */
fun Activity.snackbar(): String? {
    idle()
    val texts = mutableListOf<String>()
    fun collect(view: View) {
        if (view.id == com.google.android.material.R.id.snackbar_text) texts += (view as TextView).text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
    }
    collect(window.decorView)
    return texts.lastOrNull()
}

/** A new group named Club whose current round holds these members; App.group points at it. */
fun group(vararg names: String): DBGroup {
    DBGroup.new("Club")
    val group = DBGroup.fetchAll().last()
    names.forEach { DBDude.new(group.id, group.currentRound.id, it) }
    App.group = group
    return group
}
