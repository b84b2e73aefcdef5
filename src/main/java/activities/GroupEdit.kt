/*
 * Edits the group held in the shared App state: its name, the current round's motto, location and
 * date, and its member list. onCreate fills the fields from App.group and its currentRound and
 * picks which hint panels show, then bindActions wires every control. onResume rebuilds the member
 * list each time, so changes made in the Dude screen appear on return. Text fields write back
 * through save on focus changes and editor actions, while the date is edited in a picker panel
 * that swaps places with the text fields. showDude and deleteDude take a position in App.group's
 * dudes list.
 */
package activities

import adapter.DudeAdapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ActivityGroupEditBinding
import app.cyverex.wichtel.databinding.DialogDeleteDudeBinding

import classes.App
import classes.hideKeyboard

import database.DBDude
import database.DBRound

import timber.log.Timber

class GroupEdit : AppCompatActivity() {
    private lateinit var binding: ActivityGroupEditBinding
    /**
     * Set only in onCreate when a group exists; save and the date-field click check isInitialized
     * before touching it.
     */
    private lateinit var round: DBRound
    private var dudes: List<DBDude> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.groupEditDate.visibility = View.GONE
        if (App.group != null) {
            binding.textGroupEditTitle.text = App.group!!.name
            round = App.group!!.currentRound
            binding.textGroupEditName.setText(App.group?.name)
            binding.textGroupEditMotto.setText(round.motto)
            binding.textGroupEditLocation.setText(round.location)
            binding.textGroupEditDate.text = round.dateFormatted
            // The edit-member hint shows only when the group already has members and
            // App.infoEditMemberShown is still false, which buttonInfoDude sets once the user
            // dismisses it.
            if (App.group!!.dudes.isNotEmpty()) {
                binding.infoAddMember.visibility = View.GONE
                if (App.infoEditMemberShown) {
                    binding.infoEditMember.visibility = View.GONE
                } else {
                    binding.infoEditMember.visibility = View.VISIBLE
                }
            } else {
                binding.infoEditMember.visibility = View.GONE
            }
        } else {
            binding.infoEditMember.visibility = View.GONE
        }
        bindActions()
    }

    override fun onResume() {
        super.onResume()
        App.currentActivity = this
        // Re-enables the list that showDude disabled before launching the Dude screen, so taps
        // work again after returning.
        binding.groupDudeListRecycler.isEnabled = true
        loadDudes()
    }

    private fun bindActions() {
        binding.buttonEditGroupBack.setOnClickListener {
            finish()
        }
        binding.buttonGroupEditAdd.setOnClickListener {
            App.group?.apply {
                // Creates a member in this group's current round with the default name; loadDudes
                // then re-reads the list so the new entry appears.
                DBDude.new(id, currentRound.id, getString(R.string.dudeNewName))
                binding.infoAddMember.visibility = View.GONE
                if (!App.infoEditMemberShown) {
                    binding.infoEditMember.visibility = View.VISIBLE
                }
                loadDudes()
            }
        }
        binding.buttonGroupEditDel.setOnClickListener {
            // Deletes the current round's pairs before the group itself, then closes the screen.
            if (App.group?.currentRound?.pairs != null) {
                for (p in App.group?.currentRound?.pairs!!) {
                    p.del()
                }
            }
            App.group?.del()
            finish()
        }
        // Commit the input on a key-down event or the IME "done" action
        binding.textGroupEditName.setOnEditorActionListener { view, action, event ->
            if (event?.action ?: -1 == KeyEvent.ACTION_DOWN || action == EditorInfo.IME_ACTION_DONE) {
                binding.textGroupEditName.clearFocus()
                hideKeyboard()
                save()
                return@setOnEditorActionListener true
            }
            Timber.e("$view ???")
            return@setOnEditorActionListener false
        }
        // Focus-change listeners fire on both gaining and losing focus, so save runs each time.
        binding.textGroupEditName.setOnFocusChangeListener { _, _ ->
            save()
        }
        binding.textGroupEditLocation.setOnEditorActionListener { view, action, event ->
            if (event?.action ?: -1 == KeyEvent.ACTION_DOWN || action == EditorInfo.IME_ACTION_DONE) {
                binding.textGroupEditLocation.clearFocus()
                hideKeyboard()
                save()
                return@setOnEditorActionListener true
            }
            Timber.e("$view ???")
            return@setOnEditorActionListener false
        }
        binding.textGroupEditLocation.setOnFocusChangeListener { _, _ ->
            save()
        }
        binding.textGroupEditMotto.setOnEditorActionListener { view, action, event ->
            if (event?.action ?: -1 == KeyEvent.ACTION_DOWN || action == EditorInfo.IME_ACTION_DONE) {
                binding.textGroupEditMotto.clearFocus()
                hideKeyboard()
                save()
                return@setOnEditorActionListener true
            }
            Timber.e("$view ???")
            return@setOnEditorActionListener false
        }
        binding.textGroupEditMotto.setOnFocusChangeListener { _, _ ->
            save()
        }
        binding.textGroupEditDate.setOnClickListener {
            if (!::round.isInitialized) return@setOnClickListener
            hideKeyboard()
            // The picker starts at the round's stored date and gets no change listener; its value
            // is read only when the close button is pressed.
            binding.textGroupEditDatePicker.init(round.dateYear, round.dateMonth, round.dateDay, null)
            binding.groupEditStrings.visibility = View.GONE
            binding.groupEditDate.visibility = View.VISIBLE

        }
        binding.buttonGroupEditClosePicker.setOnClickListener {
            // DatePicker reports the month zero-based (January is 0), and the value is passed to
            // setDate unchanged.
            round.setDate(binding.textGroupEditDatePicker.year, binding.textGroupEditDatePicker.month, binding.textGroupEditDatePicker.dayOfMonth)
            round.save()
            binding.textGroupEditDate.text = round.dateFormatted
            binding.groupEditStrings.visibility = View.VISIBLE
            binding.groupEditDate.visibility = View.GONE
        }
        binding.buttonInfoDude.setOnClickListener {
            App.infoEditMemberShown = true
            binding.infoEditMember.visibility = View.GONE
        }
    }

    fun showDude(index: Int) {
        binding.groupDudeListRecycler.isEnabled = false
        // App.dude carries the chosen member to the Dude activity; the list stays disabled until
        // onResume.
        App.dude = App.group?.dudes?.get(index)
        startActivity(Intent(this, Dude::class.java))
    }

    fun deleteDude(index: Int) {
        showDeleteDialog(index)
    }

    private fun save() {
        // Without a group at onCreate no round was loaded, so there is nothing to store.
        if (!::round.isInitialized) return
        // Group name and round fields are saved together, and the title is refreshed so a renamed
        // group shows its new name at once.
        App.group?.name = binding.textGroupEditName.text.toString()
        App.group?.save()
        binding.textGroupEditTitle.text = App.group!!.name
        round.location = binding.textGroupEditLocation.text.toString()
        round.motto = binding.textGroupEditMotto.text.toString()
        round.save()
    }

    private fun loadDudes() {
        Timber.e("Load dudes")
        val dudes = App.group?.dudes
        if (dudes != null) {
            // Builds a fresh single-column layout and a new DudeAdapter over the list fetched at
            // call time, passing this activity to the adapter.
            this.runOnUiThread {
                if (dudes.isEmpty()) {
                    binding.infoAddMember.visibility = View.VISIBLE
                } else {
                    binding.infoAddMember.visibility = View.GONE
                }
                val rv = binding.groupDudeListRecycler
                rv.layoutManager = GridLayoutManager(rv.context, 1)
                rv.adapter = DudeAdapter(dudes, this)
            }
        } else {
            // With no group the add-member hint is shown and the list is left as it was.
            binding.infoAddMember.visibility = View.VISIBLE
        }

    }

    private fun showDeleteDialog(which: Int) {
        // Stays null until show returns; the button listeners read it only when clicked, by which
        // time it holds the dialog.
        var customDialog: AlertDialog? = null
        // The member is captured when the dialog opens, so confirming removes that member even if
        // the list changes meanwhile.
        val dude = App.group?.dudes?.get(which)
        Timber.e("Delete ${dude?.theName}?")
        val dialog = DialogDeleteDudeBinding.inflate(layoutInflater)
        dialog.deleteDialogTitle.text =
            String.format(getString(R.string.groupEditDeleteDude), dude?.theName)
        dialog.deleteDialogMessage.text = getString(R.string.groupEditDeleteDudeDescription)

        dialog.deleteDialogConfirmButton.text = getString(R.string.groupEditConfirm)
        dialog.buttonClose.setOnClickListener {
            customDialog?.dismiss()
        }

        dialog.deleteDialogConfirmButton.setOnClickListener {
            // Removes the member from the current round and reloads the list before dismissing.
            App.group?.removeDudeFromCurrentRound(dude!!)
            loadDudes()
            customDialog?.dismiss()
        }
        val customDialogBuilder = AlertDialog.Builder(this)
        Timber.e(dialog.toString())
        customDialogBuilder.setView(dialog.root)
        customDialog = customDialogBuilder.show()
        // A transparent window background lets the custom layout draw its own shape instead of the
        // default dialog frame.
        customDialog?.window?.setBackgroundDrawableResource(R.color.clear)
    }

}
