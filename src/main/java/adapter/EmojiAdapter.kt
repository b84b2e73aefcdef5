/*
 * Shows a list of emoji strings in a RecyclerView, one per row, and reports a tapped emoji to the
 * hosting Dude activity through selectEmoji. The activity passed in must be a Dude, since the cast
 * happens on each click.
 */
package adapter

import activities.Dude
import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ItemEmojiBinding
import classes.App

class EmojiAdapter(private val list: List<String>, private val activity: Activity) : RecyclerView.Adapter<EmojiAdapter.EmojiHolder>() {

    class EmojiHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemEmojiBinding.bind(view)

        fun bind(emoji: String, index: Int, activity: Activity) = with(binding) {
            textEmoji.text = emoji
            // Lets the text shrink or grow in 1 dip steps between 1 and 32 dip so each emoji fits
            // its cell.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textEmoji, 1, 32, 1, TypedValue.COMPLEX_UNIT_DIP)
            // The listener captures this emoji string, so a recycled row reports the value it was
            // bound with last.
            itemView.setOnClickListener {
                (activity as Dude).selectEmoji(emoji)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiAdapter.EmojiHolder {
        val view = LayoutInflater.from(App.context).inflate(R.layout.item_emoji, parent, false)
        return EmojiAdapter.EmojiHolder(view)
    }

    override fun onBindViewHolder(holder: EmojiAdapter.EmojiHolder, position: Int) {
        holder.bind(list[position], position, activity)
    }

    override fun getItemCount(): Int = list.size

}
