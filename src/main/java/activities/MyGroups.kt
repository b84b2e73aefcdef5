/*
 * Lists the user's groups, each followed by its rounds, and routes taps to editing a group,
 * shuffling a round or deleting a round. loadGroups reads every group and its rounds from the
 * database into one flat list and hands it to a new MyGroupAdapter. showGroup, showShuffle and
 * deleteRound take positions in that list. It runs on each resume and after adding a group or
 * resetting help. The chosen group or round and the two info-bubble flags are shared through App.
 */
package activities

import adapter.MyGroupAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ActivityMyGroupsBinding
import classes.App
import classes.snack
import database.DBGroup
import database.DBRound

class MyGroups : AppCompatActivity() {

    private lateinit var binding : ActivityMyGroupsBinding
    // Groups, each followed by its rounds, in display order
    private var groupRounds = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.buttonMyGroupsAdd.setOnClickListener {
            // The new group becomes App.group, and the reload hides this button because a group
            // now exists.
            App.group = DBGroup.new(getString(R.string.groupNew))
            loadGroups()
        }

        binding.buttonInfoGroup.setOnClickListener {
            // The group bubble hands over to the round bubble, whose alpha is set to 0 before it
            // becomes visible so it fades in.
            App.infoGroupShown = true
            binding.infoBubbleGroup.animate().alpha(0f).duration = 300L
            binding.infoBubbleRound.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).duration = 300L
            }
        }

        binding.buttonInfoRound.setOnClickListener {
            // With both flags set, the next loadGroups hides both bubbles.
            App.infoRoundShown = true
            binding.infoBubbleRound.animate().alpha(0f).duration = 300L
        }

        binding.buttonHelp.setOnClickListener {
            if(binding.menuPopup.visibility == View.GONE)
                binding.menuPopup.visibility = View.VISIBLE
            else
                binding.menuPopup.visibility = View.GONE
        }

        binding.buttonShowHelp.setOnClickListener {
            binding.menuPopup.visibility = View.GONE
            // Restoring alpha, which earlier fades left at 0, lets loadGroups show the group
            // bubble again if any group exists.
            App.infoGroupShown = false
            App.infoRoundShown = false
            binding.infoBubbleRound.alpha = 1f
            binding.infoBubbleGroup.alpha = 1f
            loadGroups()
        }

        binding.buttonShowPrivacy.setOnClickListener {
            binding.menuPopup.visibility = View.GONE
            val intent = Intent(this@MyGroups, WebViewActivity::class.java)
            intent.putExtra("url", "https://app.example/privacy/")
            startActivity(intent)
        }

        binding.buttonMyGroupsShop.setOnClickListener {
            startActivity(Intent(this@MyGroups, Shop::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        binding.myGroupsRecycler.isEnabled = true
        App.currentActivity = this
        // Reloading here makes changes made on GroupEdit or Shuffle appear on return.
        loadGroups()
    }

    fun showGroup(index: Int) {
        // index is a position in groupRounds, and the cast requires a group at that position.
        App.group = groupRounds[index] as DBGroup
        val intent = Intent(this@MyGroups, GroupEdit::class.java)
        startActivity(intent)
    }

    fun showShuffle(index: Int) {
        App.round =  groupRounds[index] as DBRound
        // App.round is set even when refused; for example, 2 pairs shows the snackbar and 3 opens
        // Shuffle.
        if(App.round!!.pairs.size < 3)
            snack(binding.root, getString(R.string.groupsTooManyDudes))
        else {
            val intent = Intent(this@MyGroups, Shuffle::class.java)
            startActivity(intent)
        }
    }

    fun deleteRound(index: Int) {
        (groupRounds[index] as DBRound).delete()
        groupRounds.removeAt(index)
        binding.myGroupsRecycler.adapter?.notifyDataSetChanged()
    }

    private fun loadGroups() {
        groupRounds = mutableListOf()

        val groups = DBGroup.fetchAll()
        if(groups.isNotEmpty()) {
            binding.textNoGroups.visibility = View.INVISIBLE
            binding.buttonMyGroupsAdd.visibility = View.GONE

            // Both flags set hides both bubbles, and only the group flag shows the round bubble.
            // Any other case, including only the round flag, shows the group bubble.
            if (App.infoGroupShown && App.infoRoundShown) {
                binding.infoBubbleGroup.visibility = View.GONE
                binding.infoBubbleRound.visibility = View.GONE
            }
            else if (App.infoGroupShown && !App.infoRoundShown) {
                binding.infoBubbleGroup.visibility = View.GONE
                binding.infoBubbleRound.visibility = View.VISIBLE
            }
            else {
                binding.infoBubbleGroup.visibility = View.VISIBLE
                binding.infoBubbleRound.visibility = View.GONE
            }
        }
        else {
            binding.textNoGroups.visibility = View.VISIBLE
            binding.buttonMyGroupsAdd.visibility = View.VISIBLE
            binding.infoBubbleGroup.visibility = View.GONE
            binding.infoBubbleRound.visibility = View.GONE
        }

        // Group A with rounds r1 and r2, plus group B with none, gives [A, r1, r2, B].
        for(g in groups) {
            groupRounds.add(g)
            groupRounds.addAll(DBRound.fetchGroupRounds(g.id))
        }

        runOnUiThread {
            with(binding.myGroupsRecycler) {
                // The layout manager and adapter are recreated with one column on every load.
                layoutManager = GridLayoutManager(context, 1)
                adapter = MyGroupAdapter(groupRounds, this@MyGroups)
            }
        }
    }
}
