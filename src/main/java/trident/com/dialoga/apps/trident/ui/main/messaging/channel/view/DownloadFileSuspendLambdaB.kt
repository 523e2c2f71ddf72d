/*
 * Same two-state download routine as DownloadFileSuspendLambda, except that the first argument to
 * downloadAndOpen is file.key rather than file.fileKey. invoke runs a fresh copy made by create.
 * State 0 calls the use case and returns COROUTINE_SUSPENDED upward if it suspends, state 1
 * rethrows any failure delivered on resumption, and every other state is rejected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

/** Suspend lambda wrapping downloadUseCase.downloadAndOpen. */
internal class DownloadFileSuspendLambdaB(
    private val mapper: ChannelMessageCellControllerMapper,
    val file: ChannelMessageFile,
    completion: Continuation<Any?>
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var state = 0
    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as DownloadFileSuspendLambdaB).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state == 0) {
            // Rethrows if the coroutine was started with a failed Result.
            result.getOrThrow()
            val useCase = ChannelMessageCellControllerMapper.downloadUseCase(mapper)
            val s1: String = file.key
            val s2: String = file.filename
            state = 1
            if (useCase.downloadAndOpen(s1, s2, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        } else if (state == 1) {
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when downloadAndOpen finishes without suspending and after a successful
        // resumption; the call's own result is discarded.
        return Unit
    }
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return DownloadFileSuspendLambdaB(mapper, file, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
