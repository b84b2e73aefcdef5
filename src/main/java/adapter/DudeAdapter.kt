/*
 * Shows a list of DBDude rows in a RecyclerView and sends taps back to the hosting GroupEdit
 * activity. onBindViewHolder gives each holder its dude and position. The holder then fills in the
 * name, thumb and partner text, and wires the delete button and the name to GroupEdit.deleteDude
 * and showDude with that position.
 */
package adapter

import activities.GroupEdit
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ItemDudeListBinding
import classes.App
import database.DBDude

class DudeAdapter(private val list: List<DBDude>, private val activity: Activity) : RecyclerView.Adapter<DudeAdapter.DudeListHolder>() {

    class DudeListHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemDudeListBinding.bind(view)

        fun bind(dude: DBDude, index: Int, activity: Activity) = with(binding) {

            // A partner value of -1 means no partner. The else branch clears the text so a
            // recycled row does not keep an old partner name.
            if(dude.partner != -1L) textPartner.text =
                itemView.context.getString(R.string.partner).format(dude.thePartner?.theName)
            else textPartner.text = ""

            // The activity passed in must be a GroupEdit, because the cast runs on each click
            // rather than at bind time.
            buttonDelete.setOnClickListener {
                (activity as GroupEdit).deleteDude(index)
            }
            textDudeName.text = dude.theName
            textEmoji.text = dude.thumb
            textDudeName.setOnClickListener{ (activity as GroupEdit).showDude(index) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DudeAdapter.DudeListHolder {
        // Inflates with the application context from App, not with the parent's context.
        val view = LayoutInflater.from(App.context).inflate(R.layout.item_dude_list, parent, false)
        return DudeAdapter.DudeListHolder(view)
    }

    override fun onBindViewHolder(holder: DudeAdapter.DudeListHolder, position: Int) {
        holder.bind(list[position], position, activity)
    }

    override fun getItemCount(): Int = list.size

}
