/*
 * Wraps an AudioPlayer receiver as a no-argument function that reads that player's currentPosition
 * each time it is called.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer

/** Function reference for AudioPlayer::getCurrentPosition. */
internal class CurrentPositionReference(arity: Int, receiver: Any?, owner: Class<Any>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        // The receiver is cast on every call, so a receiver that is not an AudioPlayer fails at
        // invocation, not at construction.
        return (this.receiver as AudioPlayer).currentPosition
    }
}
