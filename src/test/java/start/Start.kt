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
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(activity, intent).setup()
        }

        /** Opens the activity that the given activity started last, as Android would. */
        fun next(from: Activity): ActivityController<Activity> {
            val intent: Intent = shadowOf(from).nextStartedActivity!!
            @Suppress("UNCHECKED_CAST")
            val activity = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(activity, intent).setup()
        }

        /** Closes the database and the logs of this run, which live on in the sandbox's statics. */
        fun stop() {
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
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name}; screen written to target/start.png")
    }
}
