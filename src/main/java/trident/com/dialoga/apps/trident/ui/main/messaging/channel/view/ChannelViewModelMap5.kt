package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class Map5(private val receiver: ChannelViewModel) : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
  override fun invoke(@org.jetbrains.annotations.NotNull p0: kotlin.String) {
    // Launched on Default, so invoke returns before onImageSelected finishes.
    receiver.viewModelScope.launch(Dispatchers.Default) {
      receiver.onImageSelected(p0)
    }
  }
}
