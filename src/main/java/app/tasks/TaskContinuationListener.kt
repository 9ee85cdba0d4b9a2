/*
 * Passes a completed Play services Task on to a suspended coroutine. A task exception resumes the
 * continuation with that exception and is checked before cancellation. A cancelled task cancels
 * the continuation, and otherwise it resumes with the task result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class TaskContinuationListener(private val continuation: CancellableContinuation<Any>) :
    OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        task.exception?.also {
            continuation.resumeWithException(it)
        } ?: run {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(task.result)
            }
        }
    }
}
