package dk.torberel.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/**
 * The README's start command: starts the stand-in server, launches the manifest's launcher Activity
 * and, once after its first frame and once when the screen has settled, prints its visible texts
 * and saves a PNG of its window in target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {
    @Test
    fun start() {
        StubServer.start(8089)
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<android.app.Activity>
            val activity = Robolectric.buildActivity(type, launch.setClassName(app, info.name)).setup().get()
            println("Started ${info.name}")
            show(activity, "start-1")
            for (i in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            show(activity, "start-2")
        } finally {
            StubServer.stop()
        }
    }

    private fun show(activity: android.app.Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screens/$name.png")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
