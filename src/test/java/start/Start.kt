package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import classes.App
import database.AppDatabase
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber

/**
 * The start: Robolectric has created classes.App and run its onCreate; this sets up the manifest's
 * provider, opens the launcher activity that the package manager names and writes a PNG of its
 * screen to target/start.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    companion object {
        /** Opens the manifest's launcher activity as Android would, through its launch intent. */
        fun launch(): ActivityController<Activity> {
            val context = RuntimeEnvironment.getApplication()
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "${context.packageName}.lifecycle-process")
            return open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        }

        /** Opens the activity that the given activity started last, as Android would. */
        fun next(from: Activity): ActivityController<Activity> = open(shadowOf(from).nextStartedActivity!!)

        private val opened = mutableListOf<ActivityController<Activity>>()

        /** Opens the activity that the intent names. */
        fun open(intent: Intent): ActivityController<Activity> {
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(activity, intent).setup().also { opened += it }
        }

        /** Closes the activities, as the user does who leaves the app; it goes to the background. */
        fun leave() {
            opened.reversed().forEach { it.pause().stop().destroy() }
            opened.clear()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }

        /**
         * Closes the activities, so that the process lifecycle, which lives on in the sandbox, counts
         * none of them in the next test, and the database and logs, which live on too.
         */
        fun stop() {
            leave()
            App.db?.close()
            AppDatabase.destroy()
            Timber.uprootAll()
        }
    }

    @After
    fun tearDown() = stop()

    @Test
    fun start() {
        val activity = launch().get()
        idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name}; screen written to target/start.png")
    }
}
