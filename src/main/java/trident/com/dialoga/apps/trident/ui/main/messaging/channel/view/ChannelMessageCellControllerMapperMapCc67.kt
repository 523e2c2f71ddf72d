/*
 * Passes an exception straight to the mapper's handleError and adds no handling of its own.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal class ChannelMessageCellControllerMapperMapCc67(private val mapper: ChannelMessageCellControllerMapper) {
    operator fun invoke(e: Exception) {
        mapper.handleError(e)
    }
}
