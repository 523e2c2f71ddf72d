/*
 * Passes file.fileKey to openFile from the mapper's use case and waits for it to finish, as a
 * one-argument suspend function. invoke runs a fresh copy built by create. State 0 calls openFile
 * and returns COROUTINE_SUSPENDED upward if it suspends, state 1 rethrows any failure on
 * resumption, and any other state throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

/**
 * Suspend lambda that opens [file] through the open-external-file use case.
 */
internal class OpenExternalFileLambda(
    private val mapper: ChannelMessageCellControllerMapper,
    val file: ChannelMessageFile,
    completion: Continuation<Any?>
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var state = 0

    override fun invoke(p1: Continuation<Unit>): Any? {
        return (create(p1) as OpenExternalFileLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state == 0) {
            result.getOrThrow()
            val useCase = ChannelMessageCellControllerMapper.openExternalFileUseCase(mapper)
            val s1: String = file.fileKey
            // This is set before openFile runs so that a resumption from inside it goes to the
            // state 1 branch rather than opening the file again.
            state = 1
            if (useCase.openFile(s1, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        } else if (state == 1) {
            // Only a failed result matters here; a successful resumption ends with Unit.
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return OpenExternalFileLambda(mapper, file, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
