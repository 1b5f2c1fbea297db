/*
 * One lazily built instance wraps a Handler on the main looper; execute, post and postDelayed all
 * enqueue on it, so undelayed tasks run in the order they were posted.
 */
package utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs tasks on the main thread. Every task is queued on the main looper, also when the caller is
 * already on it, so it runs after the current message and reads state at that time.
 */
class MainThreadExecutor private constructor() : Executor {

    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }

    fun postDelayed(task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still build only one
         * instance.
         */
        private val shared by lazy { MainThreadExecutor() }

        @JvmStatic
        fun getInstance(): MainThreadExecutor = shared
    }
}
