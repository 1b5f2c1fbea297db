/*
 * Tests the screens behind the home tab's photo card: the camera permission, the gallery picker
 * with its paging and albums, and the captured-picture confirm screen. TestMediaProvider is
 * registered under the media store authority, and putPhotos fills it with 250 rows whose files
 * exist, so the picker's queries run against known data. openGallery and capture bring the app to
 * the picker and the confirm screen. Each test then taps as a user would and checks the navigation
 * destination and the arguments handed to choose-draw. Media loads run off the main thread, so
 * waitFor alternates real sleeps and looper time.
 */
package com.melbeto.jalrilio.ardraw.ui.fragments

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseDialog
import app.databinding.TwoCardBinding
import app.jalrilio.navargs.ChooseDrawFragmentArgs
import com.melbeto.jalrilio.ardraw.AppDriver
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A media store holding rows put by the test, paged and sorted as the Bundle query asks. */
class TestMediaProvider : ContentProvider() {
    /**
     * A null path makes an in-memory database. Each provider instance starts empty, and its
     * columns carry the media store names the rows are queried by.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE images(_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, title TEXT, _display_name TEXT, date_modified INTEGER)")
    }

    override fun onCreate() = true
    /**
     * The new row id is appended to the uri. A failed insert returns −1, which would end up in the
     * uri as well.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(uri, db.insert("images", null, values).toString())

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        // An explicit SQL order wins. Otherwise the sort columns are joined with ", " and " DESC"
        // is added once, so with two columns only the last one descends. With neither, rows come
        // by _id.
        val sort = args?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
            ?: args?.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString()?.plus(" DESC") ?: "_id"
        // With a limit of 200 and an offset of 200 this gives "200 OFFSET 200", which returns the
        // last 50 of 250 rows. A missing offset reads as 0. Selection is ignored, so every query
        // sees all rows.
        val limit = args?.takeIf { it.containsKey(ContentResolver.QUERY_ARG_LIMIT) }
            ?.let { "${it.getInt(ContentResolver.QUERY_ARG_LIMIT)} OFFSET ${it.getInt(ContentResolver.QUERY_ARG_OFFSET)}" }
        return db.query("images", projection, null, null, null, null, sort, limit)
    }

    /**
     * The legacy query wraps its sort order in a Bundle. A null order falls through to sorting by
     * _id, and selection and its arguments are dropped.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = query(uri, p, Bundle().apply { putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, o) }, null)
    override fun getType(uri: Uri): String? = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class CameraGalleryTest {

    /**
     * The fragment the navigation host currently shows.
     */
    private fun current(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The media store is read off the main thread: lets it and the main looper run until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up quietly after 100 rounds, unlike AppDriver.waitFor. The caller's next assertion
        // then reports the failure.
        repeat(100) { if (done()) return; Thread.sleep(50); AppDriver.idle(100) }
    }

    /** 230 photos in Camera (newest first) and 20 older ones in Drawings, each a file on disk. */
    private fun putPhotos(): List<String> {
        val provider = Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)
        val paths = ArrayList<String>()
        // Rows 0 to 229 go to Camera and 230 to 249 to Drawings. date_modified falls from 1000 to
        // 751, so p0 is the newest and every Drawings row is older than every Camera row. Each
        // file holds 8 zero bytes.
        for (i in 0 until 250) {
            // Folders under filesDir are created on first use. Their names become the album names
            // the picker groups by.
            val dir = File(org.robolectric.RuntimeEnvironment.getApplication().filesDir, if (i < 230) "Camera" else "Drawings")
            val file = File(dir.apply { mkdirs() }, "p$i.png").apply { writeBytes(ByteArray(8)) }
            provider.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_data", file.path); put("_size", 8); put("title", "p$i"); put("_display_name", "p$i.png")
                put("date_modified", 1000 - i)
            })
            paths.add(file.path)
        }
        return paths
    }

    private fun openGallery(): Pair<MainActivity, PickImageFragment> {
        val main = AppDriver.startToHome()
        // Home tab, "your photo", then the dialog's gallery card.
        AppDriver.tap((current(main) as HomeDrawFragment).binding.layoutOverlay)
        @Suppress("UNCHECKED_CAST")
        AppDriver.tap((ShadowDialog.getLatestDialog() as BaseDialog<TwoCardBinding>).binding.secondCard)
        // Lets the dialog close and the navigation to the picker finish before the destination is
        // checked.
        AppDriver.idle(1500)
        assertEquals(R.id.pickImageFragment, AppDriver.currentDestination(main))
        val pick = current(main) as PickImageFragment
        // Both lists receive adapters only once the media load has come back to the main thread.
        waitFor { pick.binding.thirdList.adapter != null && pick.binding.secondList.adapter != null }
        return main to pick
    }

    @Test
    fun aFingerOnTheYourPhotoCardsReachesTheCameraAndTheGallery() {
        val main = AppDriver.startToHome()
        /** Opens the dialog and puts a finger on the card's place on the screen, as the system delivers a touch. */
        fun touch(card: (TwoCardBinding) -> android.view.View) {
            AppDriver.tap((current(main) as HomeDrawFragment).binding.layoutOverlay)
            @Suppress("UNCHECKED_CAST")
            val view = card((ShadowDialog.getLatestDialog() as BaseDialog<TwoCardBinding>).binding)
            // The card's window coordinates are used because the events go to the dialog's root
            // view, which must route them to the card. Down and up share one timestamp.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val time = android.os.SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(
                MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            AppDriver.idle(1500)
        }
        touch { it.firstCard }
        // The camera card asks for CAMERA, which this test never grants.
        assertEquals(android.Manifest.permission.CAMERA, org.robolectric.Shadows.shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        // touch taps layoutOverlay first, so this card belongs to a newly opened dialog.
        touch { it.secondCard }
        assertEquals(R.id.pickImageFragment, AppDriver.currentDestination(main))
    }

    @Test
    fun galleryListsThePhotosPageByPage() {
        putPhotos()
        val (_, pick) = openGallery()
        val grid = pick.binding.thirdList
        // The first page holds 200 of the 250 rows.
        assertEquals(200, grid.adapter!!.itemCount)
        // Showing the last loaded item makes the grid load the next page, which brings the
        // remaining 50 rows.
        grid.scrollToPosition(199)
        waitFor { grid.adapter!!.itemCount > 200 }
        assertEquals(250, grid.adapter!!.itemCount)
    }

    @Test
    fun anAlbumFiltersTheGrid() {
        putPhotos()
        val (_, pick) = openGallery()
        AppDriver.tap(pick.binding.listLayout)
        val albums = pick.binding.secondList
        assertTrue(albums.isShown)
        // "All gallery" first, then the folders, newest row first: Drawings, Camera.
        assertEquals(3, albums.adapter!!.itemCount)
        // Position 1 must be Drawings. Picking it shows its 20 rows and hides the album list.
        AppDriver.tap(albums.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("Drawings", pick.binding.titleText.text.toString())
        assertEquals(20, pick.binding.thirdList.adapter!!.itemCount)
        assertFalse(albums.isShown)
    }

    @Test
    fun aPickedPhotoReachesChooseDraw() {
        val paths = putPhotos()
        val (main, pick) = openGallery()
        // Position 1 is p1, the second-newest row, so its path is paths[1].
        AppDriver.tap(pick.binding.thirdList.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.idle(2000)
        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        val args = ChooseDrawFragmentArgs.fromBundle(current(main).requireArguments())
        assertEquals(paths[1], args.drawModel!!.pathData)
    }

    @Test
    fun theAnalyzerClosesAFrameItCannotReadSoTheNextOneComes() {
        // The proxy returns null from every method and counts calls to close. analyze must close
        // the frame exactly once.
        var closed = 0
        // A camera frame without its media image (ML Kit cannot read one here: its context needs
        // Firebase's components, which the build does not hold).
        val frame = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(androidx.camera.core.ImageProxy::class.java)) { _, m, _ ->
            if (m.name == "close") closed++
            null
        }
        app.camera.LabelAnalyzer().analyze(frame as androidx.camera.core.ImageProxy)
        assertEquals(1, closed)
    }

    /**
     * Robolectric opens no camera: from the home tab the camera screen is opened and handed a saved
     * file in one step, with the actions the home tab and the capture callback use.
     */
    private fun capture(): Triple<MainActivity, ImageCameraFragment, File> {
        val main = AppDriver.startToHome()
        // The camera screen's folder: Robolectric has no external media folder, so the app's files folder.
        val dir = main.filesDir
        val file = File(dir, "Draw Sketch2026-01-01-00-00-00-000.jpg").apply { writeBytes(ByteArray(8)) }
        val nav = (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
        // Going to the camera destination first means leaving the confirm screen lands back on
        // camera.
        nav.navigate(HomeDrawFragmentDirections.toCamera())
        nav.navigate(CameraFragmentDirections.cameraFragmentToImage(file.path))
        AppDriver.idle()
        assertEquals(R.id.imageCameraFragment, AppDriver.currentDestination(main))
        return Triple(main, current(main) as ImageCameraFragment, file)
    }

    @Test
    fun aCapturedPictureIsConfirmedToChooseDraw() {
        val (main, confirm, file) = capture()
        AppDriver.tap(confirm.binding.btnOk)
        AppDriver.idle(2000)
        assertEquals(R.id.chooseDrawFragment, AppDriver.currentDestination(main))
        val args = ChooseDrawFragmentArgs.fromBundle(current(main).requireArguments())
        assertEquals(file.path, args.drawModel!!.pathData)
        // Confirming must keep the file and mark the arguments as coming from the camera.
        assertTrue(args.fromCamera && file.exists())
    }

    @Test
    fun cancelDeletesTheCapturedPicture() {
        val (main, confirm, file) = capture()
        // The tap without running the looper after it: back on the camera screen, Robolectric's
        // CameraX would wait for a camera forever.
        val cancel = confirm.binding.btnCancel
        val time = android.os.SystemClock.uptimeMillis()
        cancel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        cancel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // These checks come right after the up event with no looper time, so the deletion and the
        // return to the camera screen must both happen during the click itself.
        assertFalse(file.exists())
        assertEquals(R.id.cameraFragment, AppDriver.currentDestination(main))
    }
}
