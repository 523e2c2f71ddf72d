/*
 * Exposes onMessageReloadRequested as a suspending callback that takes a string key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal class ChannelReloadMessage(private val receiver: ChannelViewModel) : suspend(kotlin.String) -> kotlin.Unit {
  override suspend fun invoke(@org.jetbrains.annotations.NotNull p0: kotlin.String) = receiver.onMessageReloadRequested(p0)
}
