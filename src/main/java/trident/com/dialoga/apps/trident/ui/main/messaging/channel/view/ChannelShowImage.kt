package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChannelShowImage(private val receiver: ChannelViewModel) : (kotlin.String) -> kotlin.Unit {
  override fun invoke(@org.jetbrains.annotations.NotNull p0: kotlin.String) {
    // Launched on Default, so invoke returns before showImage (ShowImage.kt) resolves the key.
    receiver.viewModelScope.launch(Dispatchers.Default) {
      receiver.showImage(p0)
    }
  }
}
