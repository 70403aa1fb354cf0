/*
 * Starts the app under Robolectric as a smoke test. It takes the Application that Robolectric
 * built, asks the package manager for the launch intent and brings that activity through its full
 * setup. It then draws the activity's decor view into a PNG file. If no launcher is registered, it
 * prints a note and passes instead of failing. The w360dp-h640dp qualifier fixes the screen size,
 * so the image comes out at the same size on every run.
 */
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a device would: the Application from the manifest, then the manifest's
 * launcher activity, whose first screen is written to app/target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Started application ${app.javaClass.name}")
        val launch: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val component = launch?.component
        if (component == null) {
            println("No launcher activity is registered in the manifest yet; only the application started.")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.className) as Class<out Activity>
        // setup() runs create, start, postCreate, resume and visible, so the decor view has been
        // measured before its width and height are read.
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${component.className}; first screen written to ${file.absolutePath}")
    }
}
