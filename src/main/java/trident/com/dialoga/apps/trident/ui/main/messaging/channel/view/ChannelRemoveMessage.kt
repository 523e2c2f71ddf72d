/*
 * Wraps removeMessage as a function value that runs synchronously on the caller's thread, unlike
 * the tap handlers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal class ChannelRemoveMessage(private val receiver: ChannelViewModel) : (trident.com.dialoga.apps.trident.pojos.ChannelMessage) -> kotlin.Unit {
  override fun invoke(@org.jetbrains.annotations.NotNull p0: trident.com.dialoga.apps.trident.pojos.ChannelMessage) = receiver.removeMessage(p0)
}
