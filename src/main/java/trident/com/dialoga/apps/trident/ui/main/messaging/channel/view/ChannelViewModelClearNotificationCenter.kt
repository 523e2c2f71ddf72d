/*
 * Clears notifications for this view model's channelId through the use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal fun ChannelViewModel.clearNotificationCenter() {
    getCleanNotificationUseCase.clear(channelId)
}
