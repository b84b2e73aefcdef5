/*
 * Shows a single mixed list of DBGroup and DBRound entries in one RecyclerView. getItemViewType
 * picks a layout from each entry's runtime type. onCreateViewHolder inflates that layout and
 * builds the matching holder, and onBindViewHolder casts the entry and binds it. Taps and deletes
 * go back to the hosting MyGroups activity with the row's position in the whole mixed list, not
 * its position among groups or rounds only.
 */
package adapter

import activities.MyGroups
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ItemMyGroupsGroupBinding
import app.cyverex.wichtel.databinding.ItemMyGroupsRoundBinding
import classes.App
import database.DBGroup
import database.DBRound

/**
 * The list may hold only DBGroup and DBRound objects; any other entry makes getItemViewType throw
 * IllegalArgumentException.
 */
class MyGroupAdapter(
    private val list: List<Any>,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyGroupsGroupHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemMyGroupsGroupBinding.bind(view)

        fun bind(group: DBGroup, index: Int, activity: Activity) = with(binding) {
            textGroupName.text = group.name
            itemView.setOnClickListener { (activity as MyGroups).showGroup(index) }
        }
    }

    class MyGroupsRoundHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemMyGroupsRoundBinding.bind(view)

        fun bind(round: DBRound, index: Int, position: Int, activity: Activity) = with(binding) {
            // An unfinished round shows a green "current round" label and no delete button. A
            // finished round shows its date in grey and the delete button, also on a recycled row.
            if (!round.isFinished) {
                textRoundDate.text =
                    App.context.getString(R.string.groupCurrentRound)
                textRoundDate.setTextColor(App.context.getColor(R.color.wichtelGruen))
                buttonDelete.visibility = View.GONE
            } else {
                textRoundDate.text = round.dateFormatted
                textRoundDate.setTextColor(App.context.getColor(R.color.wichtelGrau))
                buttonDelete.visibility = View.VISIBLE
            }
            // The member count shown is the number of pairs in the round.
            textRoundMember.text = round.pairs.size.toString()
            // Prints the running order with a trailing dot, so 3 becomes "3.".
            textRoundNumber.text = round.runningOrder.toString() + "."
            // Both listeners capture the position given at bind time.
            itemView.setOnClickListener { (activity as MyGroups).showShuffle(index) }
            buttonDelete.setOnClickListener { (activity as MyGroups).deleteRound(index) }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Because the view type is a layout id, it is passed straight to inflate. A view type that
        // matches neither layout throws.
        return if (viewType == R.layout.item_my_groups_group) {
            val view = inflater.inflate(viewType, parent, false)
            MyGroupsGroupHolder(view)
        } else if (viewType == R.layout.item_my_groups_round) {
            val view = inflater.inflate(viewType, parent, false)
            MyGroupsRoundHolder(view)
        } else {
            throw IllegalArgumentException("Unsupported layout")
        }
    }

    // The layout id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is DBGroup -> R.layout.item_my_groups_group
            is DBRound -> R.layout.item_my_groups_round
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType maps each DBGroup to the group layout and each
        // DBRound to the round layout, and onCreateViewHolder turns each layout into the matching
        // holder.
        val item = list[position]
        when (holder) {
            is MyGroupsGroupHolder -> holder.bind(item as DBGroup, position, activity)
            is MyGroupsRoundHolder -> holder.bind(item as DBRound, position, list.size - position, activity)
        }
    }

    override fun getItemCount(): Int = list.size
}
