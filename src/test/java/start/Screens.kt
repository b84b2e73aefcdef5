package start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import classes.App
import database.DBDude
import database.DBGroup
import org.robolectric.Shadows.shadowOf

/** Runs what the main thread has queued, as the screen would before the user's next touch. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the view with this id. */
fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The row at this position of the list, laid out as on the screen. */
fun RecyclerView.row(position: Int): View {
    idle()
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
    layout(left, top, right, top + measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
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
    DBGroup.new_("Club")
    val group = DBGroup.fetchAll().last()
    names.forEach { DBDude.new_(group.id, group.currentRound.id, it) }
    App.group = group
    return group
}
