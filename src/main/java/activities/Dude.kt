/*
 * Edits the current App.dude entry: its name, email, emoji thumb and partner. onCreate inflates
 * the layout and wires editor and focus listeners, and each onResume fills the fields and rebuilds
 * the emoji and partner grids from App.dude and App.group. selectEmoji and selectPartner are
 * public entry points that take a chosen emoji or partner id; both adapters are handed this
 * activity. Name and email edits change App.dude only in memory, while selectEmoji also calls
 * save().
 */
package activities

import adapter.EmojiAdapter
import adapter.PartnerAdapter
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ActivityDudeBinding
import classes.App
import classes.hideKeyboard
import timber.log.Timber

class Dude : AppCompatActivity() {
    private lateinit var binding : ActivityDudeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDudeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        bindActions()
        val config = resources.configuration
        // A font scale above 1.3 is only logged; the layout is not changed.
        if(config.fontScale > 1.3)
            Timber.e("Font Scale: ${config.fontScale}")
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so App.currentActivity tracks whichever activity was resumed most
        // recently.
        App.currentActivity = this
        loadDude()
    }

    private fun bindActions() {
        binding.buttonBack.setOnClickListener {
            finish()
        }
        // Either a key-down event or the Done IME action commits the name. Returning true consumes
        // the action, and false leaves it to the default handling.
        binding.textDudeName.setOnEditorActionListener { _, actionId, event ->
            if (event?.action == KeyEvent.ACTION_DOWN || actionId == IME_ACTION_DONE) {
                App.dude?.theName = binding.textDudeName.text.toString()
                binding.textDudeTitle.text = App.dude?.theName
                Timber.e("Update name")
                hideKeyboard()
                binding.textDudeName.clearFocus()
                true
            }
            else {
                false
            }
        }
        // Losing focus also commits the name, so it is kept even without pressing Done. The
        // clearFocus calls elsewhere trigger this listener, so one edit can be written twice.
        binding.textDudeName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                Timber.e("Save name")
                App.dude?.theName = binding.textDudeName.text.toString()
                binding.textDudeTitle.text = App.dude?.theName
            }
        }
        // Same commit rule as the name field, but there is no title to update.
        binding.textDudeMail.setOnEditorActionListener { _, actionId, event ->
            if (event?.action == KeyEvent.ACTION_DOWN || actionId == IME_ACTION_DONE) {
                App.dude?.theEMail = binding.textDudeMail.text.toString()
                Timber.e("Update email")
                binding.textDudeMail.clearFocus()
                hideKeyboard()
                true
            }
            else {
                // Logs the event action and action id whenever neither commit condition matched.
                Timber.e("Möp: ${event?.action}/${KeyEvent.ACTION_DOWN} | $actionId/$IME_ACTION_DONE")
                false
            }
        }
        binding.textDudeMail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                Timber.e("Save email")
                App.dude?.theEMail = binding.textDudeMail.text.toString()
            }
        }
    }

    /**
     * Sets the shown thumb and App.dude's thumb, then persists App.dude with save(); nothing is
     * saved if App.dude is null.
     */
    fun selectEmoji(emoji: String) {
        binding.textDudeThumb.text = emoji
        App.dude?.thumb = emoji
        App.dude?.save()

        //close stuff
        hideKeyboard()
        // Clearing focus fires the focus listeners, which copy the current name and email texts
        // into App.dude.
        binding.textDudeName.clearFocus()
        binding.textDudeMail.clearFocus()
    }

    fun selectPartner(pid: Long) {
        // If App.db is null, or the lookup returns null, the partner becomes null; if App.dude is
        // null, nothing is assigned.
        App.dude?.thePartner = App.db?.dudeDao()?.getBy(pid)

        //close stuff
        hideKeyboard()
        binding.textDudeName.clearFocus()
        binding.textDudeMail.clearFocus()

        //refresh everything
        binding.partnerRecycler.adapter?.notifyDataSetChanged()
    }

    private fun loadDude() {
        if (App.dude != null) {
            Timber.e(App.dude.toString())
            binding.textDudeName.setText(App.dude?.theName.toString())
            binding.textDudeMail.setText(App.dude?.theEMail.toString())
            binding.textDudeThumb.text = App.dude?.thumb.toString()
            binding.textDudeTitle.text = App.dude?.theName
        } else {
            Timber.e("no dude")
        }

        // Two lists of 16 emojis, chosen by whether the SDK is below Android P; some entries
        // differ between them.
        val emojis = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            listOf(
                "\uD83D\uDE42",
                "\uD83D\uDE0E",
                "\uD83D\uDE0D",
                "\uD83E\uDD13",
                "\uD83E\uDD22",
                "\uD83E\uDD17",
                "\uD83E\uDD20",
                "\uD83D\uDE1C",
                "\uD83E\uDD21",
                "\uD83D\uDCA9",
                "\uD83D\uDC80",
                "\uD83D\uDC7D",
                "\uD83C\uDF83",
                "\uD83D\uDE3A",
                "\uD83D\uDC79",
                "\uD83D\uDE08"
            )
        } else {
            listOf(
                "\uD83D\uDE42",
                "\uD83E\uDD2A",
                "\uD83D\uDE0D",
                "\uD83E\uDD13",
                "\uD83E\uDD22",
                "\uD83E\uDD76",
                "\uD83E\uDD20",
                "\uD83E\uDD73",
                "\uD83E\uDD21",
                "\uD83D\uDCA9",
                "\uD83D\uDC80",
                "\uD83D\uDC7D",
                "\uD83C\uDF83",
                "\uD83D\uDE3A",
                "\uD83D\uDC79",
                "\uD83D\uDE08"
            )
        }

        // prepare partners
        val partners = ArrayList<Any>()         //contains "string" for the first one or DBDude

        // Position 0 holds the no-partner string and the rest are DBDude objects, so the list
        // mixes types. Every group member except the current dude is added, compared with equals.
        partners.add(getString(R.string.dudeNoPartner))
        for (dude in App.group?.dudes ?: emptyList()) {
            if (dude != App.dude) {
                partners.add(dude)
            }
        }

        // The grid column counts are 4 for emojis and 1 for partners.
        runOnUiThread {
            binding.emojiRecycler.layoutManager =
                GridLayoutManager(binding.emojiRecycler.context, 4)
            binding.emojiRecycler.adapter = EmojiAdapter(emojis, this)

            binding.partnerRecycler.layoutManager =
                GridLayoutManager(binding.partnerRecycler.context, 1)
            binding.partnerRecycler.adapter = PartnerAdapter(partners, this)
        }
    }
}
