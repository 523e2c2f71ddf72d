package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

// Forwards an error to the mapper's error handler.
internal class ChannelMessageCellControllerMapperMapCc42(private val receiver: ChannelMessageCellControllerMapper) : (Exception) -> Unit {
    /**
     * Every Exception goes to handleError unchanged; nothing is rethrown or filtered here.
     */
    override fun invoke(p1: Exception) { receiver.handleError(p1) }
}
