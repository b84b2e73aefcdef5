/*
 * Runs the app's mail sending, bounce polling and version check against a Node process started
 * from stubs/backend.js, which listens on the port of App.settings.BASE_URL and writes each
 * accepted mail as a file into a temporary outbox directory. Most tests draw a round of three
 * through the start helpers, open the first pair's secret dialog and drive the main looper by
 * hand, because Robolectric runs queued main-thread work only when idled. poll advances the looper
 * clock by CHECK_RESPONSE_INTERVAL so that the Responder's next check is due, then waits for its
 * worker thread. tearDown ends the process and calls Start.stop, so no activity or database
 * carries into the next test.
 */
package classes

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import app.cyverex.wichtel.R
import java.io.File
import java.net.URL
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Start
import start.draw
import start.openRound
import start.waitFor
import start.group
import start.idle
import start.list
import start.row
import start.snackbar
import start.text

/** The app's Request and Responder against the stand-in backend (stubs/backend.js) on loopback. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    /**
     * Stays null in tests that never call backend(), so tearDown's safe calls then do nothing.
     */
    private var backend: Process? = null
    /**
     * JUnit builds a new instance for each test method, so every test gets its own empty
     * directory, which the single() and isEmpty() checks rely on.
     */
    private val outbox: File = Files.createTempDirectory("outbox").toFile()

    /** Starts the stand-in on the port that the build points the app at. */
    private fun backend(vararg settings: Pair<String, String>) {
        val builder = ProcessBuilder("node", "stubs/backend.js").redirectErrorStream(true)
        // In the map sum later keys win, so the settings pairs add variables such as
        // WICHTEL_HTTP_PWD and could also replace the port or outbox.
        builder.environment() += mapOf("WICHTEL_PORT" to URL(App.settings.BASE_URL).port.toString(), "WICHTEL_OUTBOX" to outbox.path) + settings
        backend = builder.start()
        // Reading the first output line blocks until the script has printed its banner, so no
        // request goes out before it listens; stderr is merged in, so a crash message fails this
        // assertion instead of hanging later.
        assertTrue(backend!!.inputStream.bufferedReader().readLine().startsWith("backend stand-in on"))
    }

    @After
    fun tearDown() {
        backend?.destroy()
        // Waiting for the exit lets the port be free before the next test starts another process.
        backend?.waitFor()
        Start.stop()
    }

    /** A drawn round of three whose first member has this address, and its secret dialog open. */
    private fun secretDialog(mail: String): android.app.Dialog {
        val group = group("Anna", "Ben", "Carl")
        group.currentRound.apply { motto = "Socks"; save() }
        val shuffle = openRound()
        shuffle.draw()
        // The address is changed on the in-memory pair after the draw, so the dialog opened next
        // sends to it.
        App.round!!.pairs[0].theDude.theEMail = mail
        shuffle.list(R.id.shuffleRecycler).row(0).performClick()
        return ShadowDialog.getLatestDialog()
    }

    private fun android.app.Dialog.send() {
        findViewById<View>(R.id.buttonSendMail).performClick()
        // The label changes as soon as the button is tapped, before any reply has arrived.
        assertEquals("Sending…", text(R.id.buttonSendMail))
        // waitFor idles the main looper between checks, so the result that the worker thread posts
        // back can show.
        waitFor { findViewById<View>(R.id.dialogResponse).visibility == View.VISIBLE }
    }

    /** Lets the Responder poll once more; with a condition, waits until its worker thread has made it hold. */
    private fun poll(condition: () -> Boolean = { Thread.sleep(1000); idle(); true }) {
        // idleFor moves the paused looper's clock forward, running the runnables delayed by up to
        // one check interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(App.settings.CHECK_RESPONSE_INTERVAL))
        // The default condition sleeps a second and idles once, giving the worker a fixed time
        // when there is nothing visible to wait for.
        waitFor(condition)
    }

    @Test
    fun sendButtonMailsTheSecret() {
        backend()
        val dialog = secretDialog("anna@example.org")
        val pair = App.round!!.pairs[0]
        dialog.send()
        assertEquals("Mail sent", dialog.text(R.id.textTitleResposne))
        // single() fails on both zero and several files, so exactly one mail was written.
        val mail = outbox.listFiles()!!.single().readText()
        assertTrue(mail.startsWith("To: anna@example.org"))
        assertTrue(mail.contains("Hey ${pair.theDude.theName}!") && mail.contains(": ${pair.theMate!!.theName}"))
        assertTrue(mail.contains("Motto: Socks") && mail.contains("Date: ${App.round!!.dateISO}"))
    }

    @Test
    fun sendFailsWhenTheBackendIsUnreachable() {
        // No backend() call here, so nothing listens on the port and the request fails.
        val dialog = secretDialog("anna@example.org")
        dialog.send()
        assertEquals("Sending failed", dialog.text(R.id.textTitleResposne))
        assertEquals("The mail to anna@example.org could not be sent.", dialog.text(R.id.textResponse))
    }

    @Test
    fun backendRefusalIsAFailure() {
        // The script expects a different password than the app sends, so it refuses the request.
        backend("WICHTEL_HTTP_PWD" to "another password")
        secretDialog("anna@example.org").dismiss()
        var sent: Boolean? = null
        // sendMail reports through the callback, from which sent takes true or false; null means
        // no answer yet.
        App.responder.sendMail(0) { sent = it }
        waitFor { sent != null }
        assertEquals(false, sent)
        assertTrue(outbox.listFiles()!!.isEmpty())
    }

    @Test
    fun cryptGivesNullForWhatItCanNotDecrypt() {
        val key = App.settings.ENCRYPTION_KEY
        assertNull(Crypt.decrypt("not base64 at all!", key))
        // Both a string that is not base64 and a ciphertext opened with the wrong key give null
        // instead of an exception.
        assertNull(Crypt.decrypt(Crypt.encrypt("[1]", key)!!, "another key of thirty-two chars!"))
    }

    @Test
    fun bouncedMailIsReportedAndItsMemberMarkedInvalid() {
        backend()
        val dialog = secretDialog("anna@nowhere.invalid")
        dialog.send()
        assertEquals("Mail sent", dialog.text(R.id.textTitleResposne))
        dialog.dismiss()
        // Taken before polling, because the snackbar is looked for on this activity.
        val shuffle = App.currentActivity
        // The backend treats this address as bounced; the next check turns that into a snackbar on
        // the activity in front.
        poll { shuffle.snackbar() != null }
        assertEquals("These addresses could not be reached: anna@nowhere.invalid", shuffle.snackbar())
        val action = shuffle.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action)
        // The snackbar's action is what marks the member's address invalid in the database.
        action.performClick()
        assertFalse(App.db!!.dudeDao().getByMail("anna@nowhere.invalid")!!.emailIsValid)

        shuffle.list(R.id.shuffleRecycler).row(0).performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<View>(R.id.buttonSendMail).performClick()
            // With the address invalid, tapping send shows the invalid-mail notice in the dialog.
            assertEquals(View.VISIBLE, findViewById<View>(R.id.dialogInvalidMail).visibility)
        }
    }

    @Test
    fun bounceInTheBackgroundShowsAToast() {
        backend()
        secretDialog("anna@nowhere.invalid").send()
        // With every activity closed the app is in the background, so the same bounce is reported
        // as a toast.
        Start.leave()
        poll { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Some mails could not be delivered.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noBounceForAnInvalidMemberOrAFailedPoll() {
        backend()
        secretDialog("anna@nowhere.invalid").send()
        // The member is invalidated before the check, so the bounce for that address must not
        // raise a snackbar.
        App.round!!.pairs[0].theDude.invalidate()
        poll()
        assertNull(App.currentActivity.snackbar())

        // With the process gone the check fails; a new bouncing address then shows that a failed
        // check reports nothing either.
        backend!!.destroy()
        backend!!.waitFor()
        App.round!!.pairs[0].theDude.theEMail = "ben@nowhere.invalid"
        poll()
        assertNull(App.currentActivity.snackbar())
    }

    @Test
    fun newerVersionShowsOneVersionDialogWhileInFront() {
        // One more than the app's own version, so the backend announces a newer release.
        backend("WICHTEL_LATEST_VERSION" to (App.appVersion + 1).toString())
        Start.launch()
        poll { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        // A further check while the dialog is open must not stack a second one; only the first may
        // be showing.
        poll()
        assertEquals(listOf(dialog), ShadowDialog.getShownDialogs().filter { it.isShowing })
        dialog.findViewById<View>(R.id.buttonFinish).performClick()
        assertFalse(dialog.isShowing)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val market = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=app.cyverex.wichtel", market.action to market.data.toString())

        // From now on starting an activity that no app resolves throws, so the market link fails
        // and the app opens the web link, which gets a resolver below.
        app.checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=app.cyverex.wichtel&ddl=1&pcampaignid=web_ddl_1"))
        shadowOf(App.context.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        poll { ShadowDialog.getLatestDialog() != dialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonFinish).performClick()
        assertEquals(web.data, app.nextStartedActivity.data)

        // The Close button dismisses the dialog and starts no activity.
        val second = ShadowDialog.getLatestDialog()
        poll { ShadowDialog.getLatestDialog() != second }
        ShadowDialog.getLatestDialog().apply {
            findViewById<View>(R.id.buttonClose).performClick()
            assertFalse(isShowing)
        }
        assertNull(app.nextStartedActivity)

        val third = ShadowDialog.getLatestDialog()
        // After leaving the app a further check must not show another version dialog.
        Start.leave()
        poll()
        assertEquals(third, ShadowDialog.getLatestDialog())
    }
}
