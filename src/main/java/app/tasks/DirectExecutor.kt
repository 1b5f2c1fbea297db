package app.tasks

import java.util.concurrent.Executor

/**
 * A simple synchronous [Executor] that runs each command on the calling thread.
 * Used as the executor parameter to the [Task] APIs.
 */
internal object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        // Runs inline, so callbacks run on whichever thread completes the task.
        command.run()
    }
}
