/*
 * Covers two screens reached from home. The first test navigates to FinishFragment with the bundle
 * the sketch screen's Finish action builds, waits for both images, and checks the share chooser
 * and the route the Home button takes. The second registers MediaStoreProvider under the media
 * authority and fills its in-memory tables with image and video rows. It then checks that the
 * library's tabs list only the expected rows and that tapping a video row sends a view intent
 * through the system chooser. The helpers picture and waitFor serve both tests.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.AppDriver.shown
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.DrawModel
import com.melbeto.jalrilio.ardraw.models.TypeDrawModel
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The finish screen after a sketch, and the library of the photos and videos the app saved. */
@RunWith(RobolectricTestRunner::class)
class FinishLibraryTest {

    /** The device's media store as the app queries it: one table of images and one of videos. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) makes an in-memory database, so the rows live only as long
         * as this provider instance. The column names follow the media store's own.
         */
        val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, title TEXT, date_modified INTEGER)")
            execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, duration INTEGER, date_modified INTEGER)")
        }
        /**
         * Any URI with a path segment named video reads the video table; every other URI falls
         * back to images.
         */
        private fun table(uri: Uri) = if ("video" in uri.pathSegments) "video" else "images"
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and order are passed through, and grouping and having
         * are always null.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = db.query(table(uri), p, s, a, null, null, o)
        /**
         * Returns the request URI with the id that SQLiteDatabase.insert gives back appended as
         * its last segment.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = uri.buildUpon().appendPath("${db.insert(table(uri), null, values)}").build()
        override fun getType(uri: Uri): String? = null
        /**
         * Update and delete change nothing and always report zero rows.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /** A small picture file at [path]. */
    private fun picture(path: File): File {
        // Missing parent folders are created first, since opening the output stream fails without
        // them. The same file is returned so the call can be nested inside another expression.
        path.parentFile!!.mkdirs()
        path.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return path
    }

    /** Lets background work (Glide, the view models' IO) finish and the main looper take its results. */
    private fun waitFor(done: () -> Boolean) {
        // Checks before each wait and gives up silently after 100 rounds of a 20 ms sleep plus
        // AppDriver.idle(100). The assertions that follow are what fail the test.
        repeat(100) { if (done()) return; Thread.sleep(20); AppDriver.idle(100) }
    }

    @Test
    fun aFinishedSketchShowsBothImagesSharesTheArtAsJpegAndHomeOffersSupportVipFirst() {
        val main = AppDriver.startToHome()
        val art = Uri.fromFile(picture(File(main.cacheDir, "art.png")))
        val sample = picture(File(main.filesDir, "sample.png")).path
        // The sketch screen's Finish: its action's arguments, SketchFragmentDirections.toFinish(drawModel).
        val args = SketchFragmentDirections.toFinish(DrawModel(TypeDrawModel.NORMAL, sample, pathFinish = art)).arguments
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .navController.navigate(R.id.finishFragment, args)
        AppDriver.idle()
        val finish = shown(main) as FinishFragment
        waitFor { finish.binding.yourArtImage.drawable != null && finish.binding.imgSample.drawable != null }
        assertNotNull(finish.binding.yourArtImage.drawable)
        assertNotNull(finish.binding.imgSample.drawable)
        // With this model the tvText view is expected hidden.
        assertEquals(View.GONE, finish.binding.tvText.visibility)

        AppDriver.tap(finish.binding.shareButtonLayout)
        // Robolectric's nextStartedActivity removes the intent it returns, so this is the first
        // activity start since the test began, the one the share tap made.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/jpeg", send.type)
        // The stream extra must be the very URI passed in as the model's pathFinish.
        assertEquals(art, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // The first Home of a connected, unpaid user goes through the support-VIP offer.
        AppDriver.tap(finish.binding.homeButtonLayout)
        assertEquals(R.id.supportVipFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun theLibraryListsTheAppsSavedPhotosAndVideosAndATapOpensTheViewer() {
        // media is the authority MediaStore URIs use, so the app's media queries are answered by
        // this provider.
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // Two files sit in DrawSketch and one elsewhere, and the photo tab is expected to list
        // only the two.
        val saved = listOf("DrawSketch/DrawSketch_1.jpg", "DrawSketch/DrawSketch_2.jpg", "Other/photo.jpg")
        saved.forEachIndexed { i, name ->
            media.db.insert("images", null, ContentValues().apply {
                // date_modified takes the index, 0 to 2, and the video row below gets 3.
                put("_data", picture(File(pictures, name)).path); put("_size", 2048); put("title", name); put("date_modified", i)
            })
        }
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "DrawSketch/DrawSketch_3.mp4")
        media.db.insert("video", null, ContentValues().apply {
            put("_data", video.path); put("_display_name", video.name); put("_size", 1048576); put("duration", 95000); put("date_modified", 3)
        })
        // The system's chooser, which shows the apps that can view an item.
        val chooserActivity = ComponentName("android", "com.android.internal.app.ChooserActivity")
        // A chooser activity registered with an ACTION_CHOOSER filter lets that intent resolve in
        // Robolectric's package manager.
        val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(chooserActivity)
        pm.addIntentFilterForActivity(chooserActivity, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        val main = AppDriver.startToHome()
        AppDriver.tap((shown(main) as HomeDrawFragment).binding.layoutBottom)
        val library = shown(main) as LibraryFragment
        // Each library tab is a child fragment, and only the resumed one is the tab on screen, so
        // its rcLibrary is the list being shown.
        fun list(): RecyclerView = library.childFragmentManager.fragments
            .first { it.isResumed }.view!!.findViewById<RecyclerView>(R.id.rcLibrary)!!
        waitFor { list().adapter!!.itemCount > 0 }
        assertEquals(2, list().adapter!!.itemCount)

        // The tab layout's first child holds the tab views, and its child 1 is the second tab, the
        // one listing videos.
        AppDriver.tap((library.binding.tlLibrary.getChildAt(0) as android.view.ViewGroup).getChildAt(1))
        // A row must be laid out, not only counted by the adapter, before getChildAt(0) can return
        // something to tap.
        waitFor { list().adapter!!.itemCount > 0 && list().childCount > 0 }
        assertEquals(1, list().adapter!!.itemCount)
        val row = list().getChildAt(0)

        AppDriver.tap(row)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("video/*", view.type)
        // The expected view URI is the plain file path parsed as a URI, with no file scheme.
        assertEquals(Uri.parse(video.path), view.data)
    }
}
