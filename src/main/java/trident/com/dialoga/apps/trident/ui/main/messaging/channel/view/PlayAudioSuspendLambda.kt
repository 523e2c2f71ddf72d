/*
 * Readies an AudioPlayer when needed, then notifies the message status with the file's id and
 * calls a suspend callback with the message's id. The callback is reached in one of two states:
 * state 1 after a fresh prepare, or state 2 when the player was already prepared. Both states
 * resume into the same branch, which only rethrows a failure. invoke runs a fresh copy made by
 * create, and the scope argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

/** Suspend lambda that prepares the audio player if needed, notifies the message status and invokes [callback] with the message id. */
internal class PlayAudioSuspendLambda(
    val player: AudioPlayer,
    val mapper: ChannelMessageCellControllerMapper,
    val file: ChannelMessageFile,
    val callback: suspend (String) -> Unit,
    val message: ChannelMessage,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var state = 0
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PlayAudioSuspendLambda).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state == 0) {
            result.getOrThrow()
            val isPrepared = player.isPrepared
            // When the player is not prepared, the file key must first resolve through the file
            // cache. If it resolves to null, the lambda ends with Unit without preparing,
            // notifying or calling back.
            if (!isPrepared) {
                val fileUri = ChannelMessageCellControllerMapper.fileCache(mapper).resolve(file.fileKey)
                if (fileUri != null) {
                    // The player is prepared before notify runs, so the status update is never
                    // sent for an unprepared player on this path.
                    player.prepare(fileUri)
                    // notify takes the file's id, while the callback below gets the message's id.
                    ChannelMessageCellControllerMapper.messageStatus(mapper).notify(file.id)
                    val s1: String = message.id
                    state = 1
                    if ((callback as Function2<String, Continuation<Unit>, Any?>).invoke(s1, this as Continuation<Unit>) === suspended) {
                        return suspended
                    }
                }
            } else {
                ChannelMessageCellControllerMapper.messageStatus(mapper).notify(file.id)
                val s2: String = message.id
                // A distinct state value records that the call came from the already-prepared
                // path, though resumption treats states 1 and 2 alike.
                state = 2
                if ((callback as Function2<String, Continuation<Unit>, Any?>).invoke(s2, this as Continuation<Unit>) === suspended) {
                    return suspended
                }
            }
        } else if (state == 1 || state == 2) {
            // States 1 and 2 differ only in which path made the call; either way, this rethrows a
            // failed result.
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlayAudioSuspendLambda(player, mapper, file, callback, message, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
