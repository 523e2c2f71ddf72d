/*
 * Passes any exception it gets to the mapper's shared error handler.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

class ChannelMessageCellControllerMapperMapCc57(private val mapper: ChannelMessageCellControllerMapper) {
    operator fun invoke(e: Exception) {
        mapper.handleError(e)
    }
}
