package start

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
