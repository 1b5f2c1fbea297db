/*
 * Starts ContentServer and prints what its start returns, then walks a fresh install to the home
 * tab with AppDriver. It prints the activity reached and, for MainActivity, the resource name of
 * the navigation destination, then saves the window as a PNG. NATIVE graphics mode makes views
 * draw real pixels, so the saved picture shows the screen.
 */
package com.melbeto.jalrilio.ardraw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import contentserver.ContentServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the content server stand-in on this machine and points the app at
 * it, runs the app in Robolectric from its launcher activity, taps through
 * the first-install onboarding as a user would, lets the app's own flow run until it settles, then
 * prints the screen it reached and saves a picture of it to target/start-screen.png.
 * Not part of the test run: `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("Content server: " + ContentServer.start())
        val reached: Activity = AppDriver.startToHome()
        // Null unless the walk ended on MainActivity, and then the printed line carries only the
        // class name.
        val destination = (reached as? MainActivity)?.let { AppDriver.currentDestination(it) }
        println("Screen reached: ${reached.javaClass.simpleName}" +
            (destination?.let { " / " + reached.resources.getResourceEntryName(it) } ?: ""))
        save(reached, File("target/start-screen.png"))
    }

    private fun save(activity: Activity, file: File) {
        // decorView is the whole window, so the bitmap takes its size and the picture includes
        // every view drawn in it.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture saved: ${file.absolutePath}")
    }
}
