/*
 * Routes an exception to the mapper's handleError without catching or changing it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

class ChannelMessageCellControllerMapperMapCc62(private val mapper: ChannelMessageCellControllerMapper) {
    operator fun invoke(e: Exception) {
        mapper.handleError(e)
    }
}
