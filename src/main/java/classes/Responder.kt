/*
 * Polls the server for bounced e-mail addresses, matches them to stored dudes and lets the user
 * mark them invalid; it also sends one pair's assignment mail and offers an update dialog. start()
 * posts a runnable on the main looper that reposts itself every CHECK_RESPONSE_INTERVAL. Each run
 * starts getResponse on a new thread, and its list goes to evaluateResponse on that same thread.
 * evaluateResponse replaces bouncedDudes and raises a toast or a snackbar with this object as
 * click listener, and onClick invalidates whatever bouncedDudes holds at that moment.
 * showVersionDialog and showDialog share the dialog field.
 */
package classes

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import app.cyverex.wichtel.R
import app.cyverex.wichtel.databinding.DialogBounceResponderBinding

import com.google.android.material.snackbar.Snackbar

import database.DBDude

import org.json.JSONObject

import timber.log.Timber

/**
 * # Responder
 *
 */
class Responder: AppCompatActivity(), View.OnClickListener {

    lateinit var activity:Activity
    /**
     * Holds the last dialog opened by showVersionDialog or showDialog; showVersionDialog checks
     * whether it was set and is still showing before opening another.
     */
    lateinit var dialog: AlertDialog
    @Volatile var bouncedDudes = mutableListOf<DBDude>()
    /**
     * Bound to the main looper, so the polling runnable is scheduled on the UI thread while its
     * network work is moved off it.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    /**
     * start()
     *
     * run the handler
     */
    fun start() {
        mainHandler.post(taskGetBouncedEmails)
    }

    /**
     * private val taskGetBouncedEmails
     */
    private val taskGetBouncedEmails: Runnable = object: Runnable {
        override fun run() {
            getResponse { evaluateResponse(it) }
            // Reposts right after starting the request, not after it finishes, so a poll begins
            // every interval even while an earlier request may still be running.
            mainHandler.postDelayed(this, App.settings.CHECK_RESPONSE_INTERVAL)
        }
    }

    /**
     * sendMail()
     */
    fun sendMail(index: Int, callback: (Boolean) -> Unit) {
        // The request runs on its own thread and callback is called on that thread. It gets true
        // only for a 200 code; any exception, including a null App.round or an index outside
        // pairs, gives false.
        Thread {
            try {
                val post =
                    JSONObject(
                        mapOf(
                            "lang" to App.language,
                            "token" to "",
                            "system" to Build.VERSION.RELEASE,
                            "type" to Build.MODEL,
                            "motto" to App.round!!.motto,
                            "location" to App.round!!.location,
                            "date" to App.round!!.dateISO,
                            "elements" to mapOf(
                                "0" to mapOf(
                                    "email" to App.round!!.pairs[index].theDude.theEMail,
                                    "wichtel" to App.round!!.pairs[index].theMate?.theName,
                                    "name" to App.round!!.pairs[index].theDude.theName
                                )
                            )
                        )
                    )
                Timber.e(post.toString())
                Request.verbose = true
                Request.secure = true
                Request.useAuthorization = true
                // Request's flags and headers are set right before each call because getResponse
                // sets them too, with verbose set differently.
                Request.headers = mapOf(
                    "USERDEVICE" to App.device,
                    "APPVERSION" to App.settings.VERSION
                )
                val response: Response =
                    Request.POST(Api.sendMail, post, Response::class.java)
                // Any code other than 200 is turned into an exception, so the catch below logs the
                // code and message and reports failure.
                if (response.code != 200L)
                    throw Exception("${response.code}: ${response.response}")
                Timber.e(response.toString())
                callback(true)
            } catch (e: Exception) {
                Timber.e("ERROR: ${e.localizedMessage}")
                callback(false)
            }
        }.start()
    }


    /**
     * getResponse()
     */
    private fun getResponse(success: (bouncedMails: List<String>) -> Unit) {
        // Never fails towards the caller: errors and non-200 codes end in success with an empty
        // list, which evaluateResponse treats as no bounces, clearing bouncedDudes.
        Thread {
            try {

                // api request
                Request.verbose = false
                Request.secure = true
                Request.useAuthorization = true
                Request.headers = mapOf(
                    "USERDEVICE" to App.device,
                    "APPVERSION" to App.settings.VERSION
                )

                // extract response data
                val response: Response =
                    Request.GET(Api.response, Response::class.java)
                if (response.code != 200L)
                    throw Exception("${response.code}: ${response.response}")
                Timber.e(response.toString())
                // A newer app version than this one brings up the version dialog.
                response.version?.let { if (it > App.appVersion) showVersionDialog(it) }
                success(response.elements)

            } catch (e: Exception) {
                Timber.e("ERROR: ${e.localizedMessage}")
                success(listOf())
            }
        }.start()

    }

    /**
     * evaluateResponse()
     */
    fun evaluateResponse(elements: List<String>) {

        // check if the app is in background
        val inBackground = appInBackground

        // get dudes
        val bouncedMails = mutableListOf<String>()
        // Built apart and then put in place, so onClick only invalidates the dudes found by the
        // latest whole poll.
        val foundDudes = mutableListOf<DBDude>()

        // Each mail is looked up by address, and only dudes whose email is still valid count as
        // bounced, so already-invalidated addresses are logged and skipped. For elements [a, b]
        // where a belongs to a valid dude and b matches no one, bouncedMails becomes [a] and
        // foundDudes holds a's dude.
        for (mail in elements) {
            App.db?.dudeDao()?.getByMail(mail)?.also { dude ->
                if (dude.emailIsValid) {
                    Timber.e("[+] Found `$mail` on dude with name `${dude.theName}`")
                    foundDudes.add(dude)
                    bouncedMails.add(mail)
                } else {
                    Timber.e("[-] Found `$mail` on dude with name `${dude.theName}`")
                }
            } ?: run {
                Timber.e("[ ] Mail `$mail` not found.")
            }
        }
        bouncedDudes = foundDudes

        // bounces?
        if (bouncedMails.isNotEmpty()) {
            val mailText = bouncedMails.joinToString("\n")
            // In the background a toast appears with no action. In front, a lasting snackbar lists
            // the mails, and this object is passed as its click listener so onClick can invalidate
            // them.
            when (inBackground) {
                true -> {
                    App.currentActivity.runOnUiThread {
                        Toast.makeText(App.context, App.context.getString(R.string.mailsBouncedShort), Toast.LENGTH_LONG).show()
                    }
                }
                else -> {
                    Timber.e("Show dialog")
                    val v: View = App.currentActivity.window.decorView.rootView
                    var bounceText = App.context.getString(R.string.mailsBounced)
                    // mailsBounced is used as a format string whose placeholder takes the
                    // newline-joined addresses.
                    bounceText = String.format(bounceText, mailText)
                    snack(v, bounceText, Snackbar.LENGTH_INDEFINITE, this)
                }
            }
        }
    }

    /** CREATED means no activity of the process is started: the app is in the background. */
    private val appInBackground: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED

    /**
     * showVersionDialog()
     */
    private fun showVersionDialog(version: Long) {
        // Called from the polling thread, so the dialog is built on the UI thread. The background
        // and showing checks also run there, so a poll reporting a newer version opens a dialog
        // again only after the previous one is gone.
        runOnUiThread {
            // Only while the app is in front, and while no version dialog shows yet.
            if (appInBackground || (::dialog.isInitialized && dialog.isShowing))
                return@runOnUiThread
            Timber.e("\uD83D\uDCDB $version ${App.appVersion} / ${App.appVersionName}")
            val binding = DialogBounceResponderBinding.inflate(LayoutInflater.from(App.context))
            binding.textResponse.setText("Es gibt ein neuere App Version, bitte lade sie im Play Store.")
            val builder = AlertDialog.Builder(App.currentActivity)
            builder.setView(binding.root)
            dialog = builder.show()
                // Listeners are attached after show() to the same binding's buttons; the finish
                // button dismisses the dialog and then opens the store listing.
                dialog.window?.setBackgroundDrawableResource(R.color.clear)
                binding.buttonFinish.setOnClickListener {
                    dialog.dismiss()
                    openStore()
                }
                binding.buttonClose.setOnClickListener {
                    dialog.dismiss()
            }
        }
    }

    /**
     * openStore()
     */
    private fun openStore() {
        // NEW_TASK is needed because the activity is started from App.context rather than from an
        // activity.
        val gotoMarketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=app.cyverex.wichtel")
        )
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app handles the first URI, the same intent is sent again with its data switched to
        // a web link.
        try {
            Timber.e("\uD83D\uDEB9")
            App.context.startActivity(gotoMarketIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("\uD83D\uDEBA")
            gotoMarketIntent.data = Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=app.cyverex.wichtel&ddl=1&pcampaignid=web_ddl_1")
            App.context.startActivity(gotoMarketIntent)
        }
    }

    /**
     * showDialog
     */
    fun showDialog(message: String) {
        val binding = DialogBounceResponderBinding.inflate(LayoutInflater.from(App.context))
        binding.textResponse.setText(message)
        // Unlike the version dialog, this one uses the Responder itself as the dialog context, and
        // it replaces whatever dialog the field held before.
        val builder = AlertDialog.Builder(this)
        Timber.e(binding.toString())
        builder.setView(binding.root)
        dialog = builder.show()
        dialog.window?.setBackgroundDrawableResource(R.color.clear)
    }

    /**
     * click
     */
    override fun onClick(v: View?) {
        // Invalidates the dudes from the latest poll and then empties the list, so a second click,
        // or a click before the next poll, changes nothing more.
        bouncedDudes.forEach {
            it.invalidate()
        }
        bouncedDudes = mutableListOf<DBDude>()
    }
}
