// Stand-in for PRDownloader (package com.downloader; no registry serves it): a small working file
// downloader with only the members the app calls. download(url, dirPath, fileName).build() makes a
// request; start(listener) fetches the URL over HTTP on a background thread into dirPath/fileName
// (through a ".part" file, so the named file exists only once complete) and reports start, progress,
// cancel, completion and errors on the main thread; cancel(id) stops a running download.
package com.downloader

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

fun interface OnStartOrResumeListener { fun onStartOrResume() }

fun interface OnPauseListener { fun onPause() }

fun interface OnCancelListener { fun onCancel() }

fun interface OnProgressListener { fun onProgress(progress: Progress) }

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error)
}

/** A part of the file written; the app's listener reads nothing of it. */
class Progress internal constructor()

/** A failed download; the app's listener reads nothing of it. */
class Error internal constructor()

object PRDownloader {

    internal val running = ConcurrentHashMap<Int, DownloadRequest>()
    internal val nextId = AtomicInteger()
    internal val executor = Executors.newCachedThreadPool { task -> Thread(task, "downloader").apply { isDaemon = true } }

    /**
     * Unlike PRDownloader, which needs PRDownloader.initialize(context) before a download, this
     * stub needs no setup.
     */
    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) = DownloadRequestBuilder(url, dirPath, fileName)

    @JvmStatic
    fun cancel(downloadId: Int) {
        running[downloadId]?.cancelled = true
    }
}

class DownloadRequestBuilder internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    fun build() = DownloadRequest(url, dirPath, fileName)
}

class DownloadRequest internal constructor(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    @Volatile
    internal var cancelled = false
    private var onStart: OnStartOrResumeListener? = null
    private var onCancel: OnCancelListener? = null
    private var onProgress: OnProgressListener? = null

    fun setOnStartOrResumeListener(listener: OnStartOrResumeListener) = apply { onStart = listener }

    /** This downloader never pauses, so the listener is not kept. */
    fun setOnPauseListener(listener: OnPauseListener) = this

    fun setOnCancelListener(listener: OnCancelListener) = apply { onCancel = listener }

    fun setOnProgressListener(listener: OnProgressListener) = apply { onProgress = listener }

    /** Starts the download and returns its id, for cancel. */
    fun start(listener: OnDownloadListener): Int {
        val id = PRDownloader.nextId.incrementAndGet()
        PRDownloader.running[id] = this
        PRDownloader.executor.execute { run(id, listener) }
        return id
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    private fun run(id: Int, listener: OnDownloadListener) {
        post { onStart?.onStartOrResume() }
        val file = File(dirPath, fileName)
        val part = File(dirPath, "$fileName.part")
        try {
            File(dirPath).mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
                connection.inputStream.use { input ->
                    FileOutputStream(part).use { output ->
                        val buffer = ByteArray(8192)
                        while (!cancelled) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            post { onProgress?.onProgress(Progress()) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            PRDownloader.running.remove(id)
            if (cancelled) {
                part.delete()
                post { onCancel?.onCancel() }
            } else if (part.renameTo(file)) {
                post { listener.onDownloadComplete() }
            } else {
                throw IOException("cannot write $file")
            }
        } catch (e: IOException) {
            PRDownloader.running.remove(id)
            part.delete()
            // Unlike PRDownloader, whose Error tells a server error from a connection error, this
            // Error carries nothing, so a listener cannot tell which failure happened.
            post { listener.onError(Error()) }
        }
    }
}
