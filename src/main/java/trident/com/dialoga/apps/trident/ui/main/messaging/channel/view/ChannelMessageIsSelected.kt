/*
 * Answers whether a message is selected by delegating to isSelected, synchronously on the caller's
 * thread with no coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal class ChannelMessageIsSelected(private val receiver: ChannelViewModel) : (trident.com.dialoga.apps.trident.pojos.ChannelMessage) -> kotlin.Boolean {
  override fun invoke(@org.jetbrains.annotations.NotNull p0: trident.com.dialoga.apps.trident.pojos.ChannelMessage): kotlin.Boolean {
    return receiver.isSelected(p0)
  }
}
