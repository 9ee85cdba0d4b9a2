/*
 * Stores the value it is given and sets the sign bit of label, then calls the use case's invoke
 * with null and returns its result.
 */
package app.coroutine

import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertMediaItemUC

class UpsertMediaItemContinuation(private val useCase: UpsertMediaItemUC) {
    private var result: Any? = null
    private var label: Int = 0
    private var savedUseCase: UpsertMediaItemUC? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Đánh dấu continuation đã được resume
        label = label or Int.MIN_VALUE
        // The stored result is not passed on, so invoke gets null on every call.
        return useCase.invoke(null)
    }
}
