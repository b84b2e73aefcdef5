/*
 * Shows the current round's pairs in a three-column grid and lets the user shuffle them, choose
 * whether partners and the previous round are considered, close the round and peek at or mail
 * single pairings. All lasting state lives in App: the round, the ignoresPartner and
 * ignoresLastRound flags, showsTheSecret and the help-tour fields. onResume rebuilds the adapter
 * from App.round and recolors the buttons from those flags each time the screen returns. A
 * successful shuffle runs reload, which animates several resort passes and then calls unlock to
 * enable closing and peeking. The adapter is handed this activity, and the public
 * showSecret(index) opens the dialog for one pairing.
 */
package activities

import adapter.ShuffleAdapter

import android.app.AlertDialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.ActivityShuffleBinding
import app.cyverex.wichtel.databinding.DialogShowAndSendBinding

import classes.App
import classes.snack

import timber.log.Timber

class Shuffle : AppCompatActivity() {

    /**
     * Set once in onCreate before bindActions, and every handler and callback reads views through
     * it. Inside showSecretMailDialog a local val of the same name shadows it.
     */
    lateinit var binding: ActivityShuffleBinding
    /**
     * Assigned only by showSecretMailDialog and overwritten on each call, so the dialog's close
     * buttons always dismiss the most recently shown dialog.
     */
    private lateinit var dialog:AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShuffleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        bindActions()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so App always points at the screen now in front.
        App.currentActivity = this

        // Restarts the help tour at its first step and hides the info figure each time the screen
        // returns. toggleHelp below decides whether the bubble is shown at all.
        App.infoShuffleStep = 0
        binding.infoDude.visibility = View.GONE

        // Must come before the reads of App.round below, because the adapter built here is what
        // reload later casts and rebinds.
        loadGroupRound()

        // A missing round counts as zero pairs. Below four pairs partners are forced to be
        // ignored, for example with 3 pairs ignoresPartner becomes true. This line never sets the
        // flag back to false; only the partner button does.
        if(App.round?.pairs?.size?:0 < 4) {
            Timber.e("Less than 4, deactivating partners.")
            App.ignoresPartner = true
        }

        binding.textGroupName.text =
            App.round?.theGroup?.name ?: getString(R.string.groupTitle)

        // GelbDark marks a rule as ignored and Gruen as considered, the same coding the toggle
        // handlers use.
        if(App.ignoresPartner)
            binding.buttonShufflePartner.setBackgroundColor(getColor(R.color.wichtelGelbDark))
        else
            binding.buttonShufflePartner.setBackgroundColor(getColor(R.color.wichtelGruen))

        if(App.ignoresLastRound)
            binding.buttonShuffleOldRound.setBackgroundColor(getColor(R.color.wichtelGelbDark))
        else
            binding.buttonShuffleOldRound.setBackgroundColor(getColor(R.color.wichtelGruen))

        toggleHelp()

        // A finished round gets the locked layout. Otherwise the lock glyph and color are reset
        // and shuffling is enabled, and while the round is not complete, closing and peeking stay
        // grey and disabled until unlock runs after a shuffle.
        if(App.round!!.isFinished) {
            lock()
        } else {
            binding.buttonShuffleLock.text = "\ue603"
            binding.buttonShuffleLock.setBackgroundColor(getColor(R.color.wichtelGruen))

            binding.buttonShuffleStart.isEnabled = true
            binding.textClosedRoundInfo.visibility = View.GONE
            if(!App.round!!.isComplete) { //Nur Schließen, wenn abgeschlossen
                binding.buttonShuffleLock.setBackgroundColor(getColor(R.color.wichtelGrau))
                binding.buttonShuffleLock.isEnabled = false
                binding.buttonShuffleShow.setBackgroundColor(getColor(R.color.wichtelGrau))
                binding.buttonShuffleShow.isEnabled = false

            }
        }
    }

    //Zum senden eines Mails / anzeigen der Geheimen Paarung
    fun showSecret(index: Int) {
        // A round that is not complete has no pairings to reveal, so a snack replaces the dialog.
        if(!App.round!!.isComplete) {
            snack(binding.root, getString(R.string.shuffleRoundNotStarted))
        } else {
            showSecretMailDialog(index)
        }
    }

    private fun bindActions() {
        binding.buttonHelp.setOnClickListener {
            // Clearing infoShuffleButtons and resetting the step makes toggleHelp show the bubble
            // again from its first step.
            App.infoShuffleButtons = false
            App.infoShuffleStep = 0

            toggleHelp()
        }

        binding.buttonShuffleBack.setOnClickListener { finish() }

        binding.buttonShuffleLock.setOnClickListener { // Speichern
            Timber.e("Closing...")
            App.round?.clone()
            // lock greys and disables the controls at once. The snack confirms the save.
            lock()
            snack(binding.root, getString(R.string.shuffleRoundStored))
        }

        binding.buttonShuffleStart.setOnClickListener {
            // Dims the grid while shuffling. On success reload restores full opacity at the end of
            // its animation, and on failure it is restored right here.
            binding.shuffleRecycler.alpha = 0.5f
            // The callback reports success and an attempt count, and the count is only logged.
            App.round?.shuffle { success, count ->
                if(success) {
                    Timber.e("Shuffled $count times")
                    reload()
                } else {
                    Timber.e("Failed shuffling")
                    snack(binding.root, getString(R.string.shuffleFail))
                    binding.shuffleRecycler.alpha = 1f
                }
            }
        }

        binding.buttonShufflePartner.setOnClickListener {
            // With exactly three pairs the toggle is refused. Together with onResume, which forces
            // partners to be ignored below four pairs, this keeps a three-pair round ignoring
            // partners.
            if(App.round!!.pairs.size == 3) {
                snack(binding.root, getString(R.string.shuffleThreePartners))
                return@setOnClickListener
            }

            if(App.ignoresPartner) {
                App.ignoresPartner = false
                binding.buttonShufflePartner.setBackgroundColor(getColor(R.color.wichtelGruen))
                snack(binding.root, getString(R.string.partnerConsider))
            } else {
                App.ignoresPartner = true
                binding.buttonShufflePartner.setBackgroundColor(getColor(R.color.wichtelGelbDark))
                snack(binding.root, getString(R.string.partnerIgnore))
            }
        }

        // Flips App.ignoresLastRound. The flag lives in App, so it survives leaving the screen,
        // and onResume derives the button color from it again.
        binding.buttonShuffleOldRound.setOnClickListener {
            if(App.ignoresLastRound) {
                App.ignoresLastRound = false
                binding.buttonShuffleOldRound.setBackgroundColor(getColor(R.color.wichtelGruen))
                snack(binding.root, getString(R.string.lastRoundConsider))
            } else {
                App.ignoresLastRound = true
                binding.buttonShuffleOldRound.setBackgroundColor(getColor(R.color.wichtelGelbDark))
                snack(binding.root, getString(R.string.lastRoundIgnore))
            }
        }

        // The secret is shown only while the button is held down. Returning true on ACTION_DOWN is
        // what makes the view deliver the later ACTION_UP. ACTION_CANCEL, sent when the gesture is
        // taken away, hides the secret as ACTION_UP does.
        binding.buttonShuffleShow.setOnTouchListener { _, event ->
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Timber.e("show")
                    App.showsTheSecret = true
                    binding.buttonShuffleShow.setBackgroundColor(getColor(R.color.wichtelGruenLight))
                    // Rebinds every cell while App.showsTheSecret holds its new value, so the grid
                    // can switch between hidden and revealed at once.
                    refresh()
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    Timber.e("hide")
                    App.showsTheSecret = false
                    binding.buttonShuffleShow.setBackgroundColor(getColor(R.color.wichtelGruen))
                    refresh()
                   true
                }
                else -> false
            }
        }

        // Records that the info figure was acknowledged and hides it.
        binding.buttonInfoDudeOkay.setOnClickListener {
            App.infoShuffleDudeShown = true
            binding.infoDude.visibility = View.GONE
        }

        // Steps run from 0 to 4. A tap on step 3 moves to 4, where the button reads Okay. The next
        // tap ends the tour: the step resets, infoShuffleButtons hides the bubble and the info
        // figure appears.
        binding.buttonInfoNext.setOnClickListener {
            if(App.infoShuffleStep >= 4) {
                App.infoShuffleStep = 0
                App.infoShuffleButtons = true
                binding.infoDude.visibility = View.VISIBLE
            } else {
                App.infoShuffleStep += 1
            }
            toggleHelp()
        }
    }

    //Erklärungen der Buttons
    private fun toggleHelp() {
        // Once infoShuffleButtons is true the bubble stays hidden. Otherwise the step picks the
        // help text, and exactly one arrow is made visible. A step outside 0 to 4 leaves all these
        // views as they were.
        if (App.infoShuffleButtons) {
            binding.infoBubbleShuffleButtons.visibility = View.GONE
        } else {
            binding.infoBubbleShuffleButtons.visibility = View.VISIBLE
            when (App.infoShuffleStep) {
                0 -> {
                    binding.infoShuffleHelpText.text = getString(R.string.helpPlayInfo)
                    binding.buttonInfoNext.text = getString(R.string.helpButtonContinue)
                    binding.arrowPlayButton.visibility = View.VISIBLE
                    binding.arrowHistoryButton.visibility = View.GONE
                    binding.arrowPartnerButton.visibility = View.GONE
                    binding.arrowSaveButton.visibility = View.GONE
                    binding.arrowPeekButton.visibility = View.GONE
                }
                1 -> {
                    binding.infoShuffleHelpText.text = getString(R.string.helpPartnerInfo)
                    binding.buttonInfoNext.text = getString(R.string.helpButtonContinue)
                    binding.arrowPlayButton.visibility = View.GONE
                    binding.arrowHistoryButton.visibility = View.GONE
                    binding.arrowPartnerButton.visibility = View.VISIBLE
                    binding.arrowSaveButton.visibility = View.GONE
                    binding.arrowPeekButton.visibility = View.GONE
                }
                2 -> {
                    binding.infoShuffleHelpText.text = getString(R.string.helpSaveInfo)
                    binding.buttonInfoNext.text = getString(R.string.helpButtonContinue)
                    binding.arrowPlayButton.visibility = View.GONE
                    binding.arrowHistoryButton.visibility = View.GONE
                    binding.arrowPartnerButton.visibility = View.GONE
                    binding.arrowSaveButton.visibility = View.VISIBLE
                    binding.arrowPeekButton.visibility = View.GONE
                }
                3 -> {
                    binding.infoShuffleHelpText.text = getString(R.string.helpHistoryInfo)
                    binding.buttonInfoNext.text = getString(R.string.helpButtonContinue)
                    binding.arrowPlayButton.visibility = View.GONE
                    binding.arrowHistoryButton.visibility = View.VISIBLE
                    binding.arrowPartnerButton.visibility = View.GONE
                    binding.arrowSaveButton.visibility = View.GONE
                    binding.arrowPeekButton.visibility = View.GONE
                }
                4 -> {
                    binding.infoShuffleHelpText.text = getString(R.string.helpShowPairsInfo)
                    binding.buttonInfoNext.text = getString(R.string.helpButtonOkay)
                    binding.arrowPlayButton.visibility = View.GONE
                    binding.arrowHistoryButton.visibility = View.GONE
                    binding.arrowPartnerButton.visibility = View.GONE
                    binding.arrowSaveButton.visibility = View.GONE
                    binding.arrowPeekButton.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Swaps the lock glyph, then greys and disables start, old round, partner and lock. The show
     * button is left as it is, so pairings of a closed round can still be peeked at. The
     * closed-round text is filled from the round's motto, location and formatted date.
     */
    private fun lock() {
        binding.buttonShuffleLock.text = "\ue62b"
        binding.buttonShuffleLock.setBackgroundColor(getColor(R.color.wichtelGrau))

        binding.buttonShuffleStart.setBackgroundColor(getColor(R.color.wichtelGrau))
        binding.buttonShuffleOldRound.setBackgroundColor(getColor(R.color.wichtelGrau))
        binding.buttonShufflePartner.setBackgroundColor(getColor(R.color.wichtelGrau))

        binding.buttonShuffleOldRound.isEnabled = false
        binding.buttonShufflePartner.isEnabled = false
        binding.buttonShuffleStart.isEnabled = false
        binding.buttonShuffleLock.isEnabled = false

        binding.textClosedRoundInfo.text = String.format(getString(R.string.shuffleClosedDetails),
            App.round?.motto, App.round?.location, App.round?.dateFormatted)
        binding.textClosedRoundInfo.visibility = View.VISIBLE

    }
    /**
     * Posted to the UI thread because reload calls it from its worker thread. It enables only lock
     * and show; start stays as it was.
     */
    private fun unlock() {
        runOnUiThread {
            binding.buttonShuffleLock.setBackgroundColor(getColor(R.color.wichtelGruen))
            binding.buttonShuffleLock.isEnabled = true
            binding.buttonShuffleShow.setBackgroundColor(getColor(R.color.wichtelGruen))
            binding.buttonShuffleShow.isEnabled = true
        }
    }

    /**
     * Rebinds all visible cells without replacing the adapter or its list.
     */
    private fun refresh() {
        binding.shuffleRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * A worker thread runs 11 passes (0 to 10 inclusive). Each pass posts a resort and rebind to
     * the UI thread and then sleeps 250 ms, about 2.75 s of visible reshuffling in all. The posts
     * run in order, so the alpha reset and unlock come after the last rebind.
     */
    fun reload() {
        Thread {
            for(i in 0..10) {
                runOnUiThread {
                    App.round?.resort()
                    (binding.shuffleRecycler.adapter as ShuffleAdapter).bind(App.round!!.pairs)
                }
                Thread.sleep(250)
            }
            runOnUiThread { binding.shuffleRecycler.alpha = 1f }
            unlock()
        }.start()
    }

    /**
     * Does nothing when there is no round. runOnUiThread runs the block at once when called on the
     * UI thread, as it is from onResume, so a new three-column adapter replaces the old one before
     * onResume reads the round further.
     */
    private fun loadGroupRound() {
        Timber.e("Load dudes")
        if (App.round != null) {
            runOnUiThread {
                binding.shuffleRecycler.layoutManager = GridLayoutManager(binding.shuffleRecycler.context, 3)
                binding.shuffleRecycler.adapter = ShuffleAdapter(App.round!!.pairs,this)
            }
        }
    }

    //-----------------------------Dialog---------------------------------
    private fun showSecretMailDialog(index:Int) {
        Timber.e("edit $index")

        val pair = App.round!!.pairs[index]
        // This local binding is the dialog's layout and shadows the activity's binding for the
        // rest of the method, listeners included.
        val binding = DialogShowAndSendBinding.inflate(layoutInflater)

        // The dialog has three panels, show-and-send, response and invalid mail, and each path
        // leaves exactly one of them visible.
        binding.dialogShowAndSend.visibility = View.VISIBLE
        binding.dialogResponse.visibility = View.GONE
        binding.dialogInvalidMail.visibility = View.GONE

        binding.textHeyDude.text = String.format(getString(R.string.shuffleHey), pair.theDude.theName)
        binding.textThisTime.text = getString(R.string.shuffleThisTime)
        binding.editTextSecret.text = getString(R.string.shuffleSecret)
        binding.textTextEnd.text = getString(R.string.shuffleHaveFun)

        // The send button exists only for a non-empty address. Whether the address is valid is
        // checked only when the button is tapped.
        if(pair.theDude.theEMail != "") {
            binding.buttonSendMail.visibility = View.VISIBLE
            binding.buttonSendMail.text = String.format(getString(R.string.shuffleSendMailTo), pair.theDude.theEMail)
        } else {
            binding.buttonSendMail.visibility = View.GONE
        }

        //Mail senden wurde geklickt
        binding.buttonSendMail.setOnClickListener {
            if(!pair.theDude.emailIsValid) { //Ungültige Adresse: Hinweis anzeigen, keine Mail senden
                binding.textResponseInvalid.text = HtmlCompat.fromHtml(String.format(getString(R.string.mailBounced), pair.theDude.theEMail), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.dialogResponse.visibility = View.GONE
                binding.dialogShowAndSend.visibility = View.GONE
                binding.dialogInvalidMail.visibility = View.VISIBLE
            }
            else { //Wenn der Nutzer auf einem Button im Dialog Klickt, wird der Referent beauftragt diese Mail zu senden.
                // The button shows a sending notice, and takes no second tap, until the callback
                // swaps to the response panel.
                binding.buttonSendMail.text = getString(R.string.mailSending)
                binding.buttonSendMail.isEnabled = false

                //Wir senden die Mail
                App.responder.sendMail(index) { success ->
                    runOnUiThread {
                        if (success) {
                            binding.textTitleResposne.text = getString(R.string.mailSentTitle)
                            binding.textResponse.text = getString(R.string.mailSent)
                        } else {
                            binding.textTitleResposne.text = getString(R.string.mailFailedTitle)
                            binding.textResponse.text = HtmlCompat.fromHtml(String.format(getString(R.string.mailFailed), pair.theDude.theEMail), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }

                        binding.dialogResponse.visibility = View.VISIBLE
                        binding.dialogShowAndSend.visibility = View.GONE
                        binding.dialogInvalidMail.visibility = View.GONE
                    }
                }
            }
        }

        // All three buttons dismiss the dialog stored in the field, which is the one shown at the
        // end of this method.
        binding.buttonClose.setOnClickListener { dialog.dismiss() }
        binding.buttonFinish.setOnClickListener { dialog.dismiss() }
        binding.buttonFinishInvalid.setOnClickListener { dialog.dismiss() }

        // Each tap toggles between the placeholder text and the mate's name, telling the two
        // states apart by comparing the current text with the placeholder string.
        binding.secretCard.setOnClickListener {
            if(binding.editTextSecret.text == getString(R.string.shuffleSecret))
            { binding.editTextSecret.text = pair.theMate!!.theName }
            else
            { binding.editTextSecret.text = getString(R.string.shuffleSecret) }
        }

        val builder = AlertDialog.Builder(this)
        Timber.e("$binding")
        builder.setView(binding.root)
        // show() builds and displays the dialog in one step. Its window background is then
        // replaced with R.color.clear.
        dialog = builder.show()
        dialog.window?.setBackgroundDrawableResource(R.color.clear)
    }
}
