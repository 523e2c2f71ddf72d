/*
 * ViewModelProvider factory that ignores modelClass and builds every instance with the stored
 * channelId, casting the result unchecked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ChannelViewModelProvideFactory(
    private val factory: ChannelViewModel.Factory,
    private val channelId: String
) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return factory.create(channelId) as T
    }
}
