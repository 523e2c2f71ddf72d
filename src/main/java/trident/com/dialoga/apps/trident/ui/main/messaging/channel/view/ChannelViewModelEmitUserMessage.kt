/*
 * Sends user text to the conversation with the same id, reply target and date on both branches. It
 * then marks and clears the updating flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import java.util.Date
import kotlin.jvm.internal.Ref
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

internal suspend fun ChannelViewModel.emitUserMessage(message: String, refResponseTo: Ref.ObjectRef<ImResponseTo?>, creationDate: Date) {
    // The channel must already be loaded, because a null value throws NullPointerException.
    when (channel!!.type) {
        Channel.Type.CHANNEL -> getEmitToChannelUseCase.emitMessage(channelId, message, refResponseTo.element, creationDate, null)
        else -> getEmitToGroupUseCase.emitMessage(channelId, message, refResponseTo.element, creationDate, null)
    }

    markUpdating()

    clearUpdatingFlag()
}
