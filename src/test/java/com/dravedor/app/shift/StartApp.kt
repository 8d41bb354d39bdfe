package com.dravedor.app.shift

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.dravedor.app.shift.screen.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs MainActivity under Robolectric with the backend stand-in,
 * prints the texts of each screen it reaches and writes a screenshot of it to target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp : AppTest() {

    private fun show(activity: Activity, name: String) {
        waitUntil(timeoutMillis = 3000) { activity.texts().isNotEmpty() }
        println("== screen: $name")
        activity.texts().forEach { println("   $it") }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(activity, "options")

        // Chauffeur, picked from inside the service area, opens the sign-in screens.
        locate(22.31, 39.105)
        activity.click("Chauffeur")
        waitUntil { "Get started" in activity.texts() }
        show(activity, "chauffeur-register")
        activity.click("Log in")
        waitUntil { "Welcome back" in activity.texts() }
        show(activity, "chauffeur-login")
    }
}
