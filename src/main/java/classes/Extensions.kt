/*
 * Android helpers for hiding and showing the soft keyboard, short toasts, a centred and styled
 * snackbar, rounded bitmap corners, dp-to-pixel conversion, loading bitmaps from assets, and
 * building and formatting calendar dates. The Activity keyboard helpers use a new View when
 * nothing has focus, then call the Context versions that talk to InputMethodManager.
 */
package classes

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.HtmlCompat

import app.cyverex.wichtel.R

import com.google.android.material.snackbar.Snackbar

import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun Activity.hideKeyboard() {
    // With no focused view, a new View that is not attached to any window is passed instead.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.showKeyboard() {
    showKeyboard(currentFocus ?: View(this))
}

fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so the input method has a focused view to attach to.
    view.requestFocus()
    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}

fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun snack(
    root: View,
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    listener: View.OnClickListener? = null
) {
    // The message is parsed as HTML with flag 0 (legacy mode), so tags such as <b> are rendered
    // and a literal < or & in plain text must be escaped.
    val snack = Snackbar.make(root, HtmlCompat.fromHtml(message, 0, null, null), duration)
    snack.apply {
        // The cast needs the snackbar's layout params to be FrameLayout.LayoutParams; CENTER
        // gravity places the bar in the middle of the root instead of at its bottom.
        val params = this.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        view.setBackgroundResource(R.drawable.responder_dialog_background)
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
            setTextColor(ContextCompat.getColor(App.context, R.color.wichtelGruen))
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            // Allows up to 30 lines of message text before it is cut off.
            maxLines = 30
        }
        // only show an action button when a listener is given
        if (listener != null) {
            setAction("Okay", listener)
            setActionTextColor(ContextCompat.getColor(App.context, R.color.wichtelGruen))
        }
    }.show()
}

/**
 * The bitmap is wrapped, not copied or changed; the radius is in pixels, so a dpToPixels result
 * can be passed.
 */
fun Bitmap.roundedCorners(context: Context, radius: Float = 25f): RoundedBitmapDrawable {
    val drawable = RoundedBitmapDrawableFactory.create(
        context.resources, this
    )
    drawable.setAntiAlias(true)
    drawable.cornerRadius = radius
    return drawable
}

fun Int.dpToPixels(context: Context): Float {
    // Example: 16 on a display with density 2.0 gives 32.0 pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        context.resources.displayMetrics
    )
}

fun Context.assetsToBitmap(fileName: String): Bitmap? {
    // A missing or unreadable asset returns null, decodeStream also returns null for data it
    // cannot decode, and use closes the stream in every case.
    return try {
        assets.open(fileName).use { stream -> BitmapFactory.decodeStream(stream) }
    } catch (e: IOException) {
        null
    }
}

// Date Extensions
fun Calendar.toISO(): String {
    // The zero-based month gets one added, so year 7, MONTH 0, day 9 becomes "0007-01-09";
    // Locale.ROOT keeps the digits ASCII.
    return String.format(Locale.ROOT, "%04d-%02d-%02d", get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
}


fun Calendar.withComponents(year: Int, month: Int, day: Int): Calendar {
    // The receiver is ignored and never changed: a new Calendar in the default time zone is built
    // and returned.
    val c = Calendar.getInstance(TimeZone.getDefault())
    // The month is zero-based (January is 0), and the time of day keeps the current clock value.
    c.set(year, month, day)
    return c
}
