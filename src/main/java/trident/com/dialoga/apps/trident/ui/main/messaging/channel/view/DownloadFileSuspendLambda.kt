/*
 * Runs the mapper's download use case as a one-argument suspend function, passing file.fileKey and
 * file.filename to downloadAndOpen. invoke builds a fresh copy through create and starts that
 * copy. invokeSuspend then moves through two states: state 0 makes the call and passes
 * COROUTINE_SUSPENDED upward if the call suspends, and state 1 handles the resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

/** Suspend lambda wrapping downloadUseCase.downloadAndOpen. */
internal class DownloadFileSuspendLambda(
    private val mapper: ChannelMessageCellControllerMapper,
    val file: ChannelMessageFile,
    completion: Continuation<Any?>
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var state = 0
    override fun invoke(p1: Continuation<Unit>): Any? {
        // Running a new copy gives each invocation its own state counter, so this instance can be
        // invoked more than once.
        return (create(p1) as DownloadFileSuspendLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state == 0) {
            result.getOrThrow()
            val useCase = ChannelMessageCellControllerMapper.downloadUseCase(mapper)
            val s1: String = file.fileKey
            val s2: String = file.filename
            // This is set before the call because downloadAndOpen may resume this continuation;
            // the re-entry must land in the state 1 branch rather than start the download again.
            state = 1
            if (useCase.downloadAndOpen(s1, s2, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        } else if (state == 1) {
            // On resumption, this rethrows any failure from downloadAndOpen; a success value is
            // ignored.
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return DownloadFileSuspendLambda(mapper, file, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
