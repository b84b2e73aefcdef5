/*
 * Lists partner choices for the dude in App.dude. A String entry stands for a "no partner" row and
 * each DBDude entry stands for a possible partner. All rows share one layout and one holder. A
 * check glyph marks the row matching App.dude's partner field, and a tap reports a partner value
 * to the hosting Dude activity through selectPartner.
 */
package adapter

import activities.Dude
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ItemPartnerListBinding
import classes.App
import database.DBDude

class PartnerAdapter(private val list: List<Any>, private val activity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PartnerHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val bindingPartner = ItemPartnerListBinding.bind(view)

        fun bind(partner: Any, index: Int, activity: Activity) = with(bindingPartner) {
            when (partner) {
                is String -> {
                    // The no-partner row is checked when App.dude exists and its partner is -1.
                    // Otherwise the glyph is cleared so a recycled row loses an old mark.
                    if (App.dude != null && App.dude!!.partner == -1L) {
                        textPartnerCheck.text = "\uE64C"
                    } else {
                        textPartnerCheck.text = ""
                    }
                    textDudeName.text = itemView.context.getString(R.string.dudeNoPartner)
                    textEmoji.text = "\uD83D\uDE36"
                    // For this row the value sent to selectPartner is the row's list position as a
                    // Long, so position 0 sends 0L rather than a dude id.
                    itemView.setOnClickListener {
                        (activity as Dude).selectPartner(index.toLong())
                    }
                }
                is DBDude -> {
                    // A dude row is checked when its id equals App.dude's partner; otherwise the
                    // glyph is cleared.
                    if (App.dude != null && App.dude!!.partner == partner.id) {
                        textPartnerCheck.text = "\uE64C"
                    } else {
                        textPartnerCheck.text = ""
                    }
                    textDudeName.text = partner.theName
                    textEmoji.text = partner.thumb
                    itemView.setOnClickListener {
                        (activity as Dude).selectPartner(partner.id)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerHolder {
        val view = LayoutInflater.from(App.context).inflate(R.layout.item_partner_list, parent, false)
        return PartnerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PartnerHolder -> holder.bind(list[position], position, activity)
        }
    }

    override fun getItemCount(): Int = list.size
}
