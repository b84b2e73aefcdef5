/*
 * Shows each DBPair of a shuffle as a row with the dude's name and thumb, and shows the mate's
 * name only while App.showsTheSecret is true. The list can be swapped through bind, which redraws
 * every row. A tap on a row calls Shuffle.showSecret on the hosting activity with that row's
 * position.
 */
package adapter

import activities.Shuffle
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ItemShuffleDudeBinding
import classes.App
import database.DBPair

class ShuffleAdapter(var list: List<DBPair>, private val activity: Activity) :
    RecyclerView.Adapter<ShuffleAdapter.ShuffleDudeHolder>() {


    class ShuffleDudeHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemShuffleDudeBinding.bind(view)

        fun bind(pair: DBPair, index: Int, activity: Activity) = with(binding) {
            // Names are padded with one space on each side.
            textDudeName.text = " " + pair.theDude.theName + " "
            textDudeThumb.text = pair.theDude.thumb
            if (App.showsTheSecret) {
                textMateName.visibility = View.VISIBLE
                textMateName.text = " " + pair.theMate?.theName + " "
            } else {
                // With the secret hidden, the mate slot shows a placeholder glyph. The glyph is
                // visible only when the dude has a non-empty e-mail; otherwise it is invisible but
                // still keeps its space in the layout.
                textMateName.text = "\uE75A"
                if (pair.theDude.theEMail != "") {
                    textMateName.visibility = View.VISIBLE
                } else {
                    textMateName.visibility = View.INVISIBLE
                }
            }
            itemView.setOnClickListener {
                (activity as Shuffle).showSecret(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShuffleDudeHolder {
        val view =
            LayoutInflater.from(App.context).inflate(R.layout.item_shuffle_dude, parent, false)
        return ShuffleDudeHolder(view)
    }

    override fun getItemCount(): Int = list.size

    fun bind(data: List<DBPair>) {
        // Replaces the whole list and redraws all rows, since notifyDataSetChanged gives no finer
        // change information.
        this.list = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShuffleDudeHolder, position: Int) {
        holder.bind(list[position], position, activity)
    }

}
