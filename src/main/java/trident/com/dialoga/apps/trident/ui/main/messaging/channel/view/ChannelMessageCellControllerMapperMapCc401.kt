package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessage

// Runs the action for the message id, then the mapper's completion callback if one is set.
internal class ChannelMessageCellControllerMapperMapCc401(
    private val action: suspend (String) -> Unit,
    private val message: ChannelMessage,
    private val mapper: ChannelMessageCellControllerMapper
) {
    /**
     * The callback runs only after action returns normally; if action throws, it is skipped.
     */
    suspend operator fun invoke() { val id = message.id;action(id);mapper.completionCallback?.invoke() }
}
