/*
 * Shows an image by id: each call launches the view model's async image display on the IO
 * dispatcher in its scope and returns at once.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class ShowImageCallback(private val viewModel: WidgetMessagesViewModel) :
    (String) -> Unit {
    override fun invoke(imageId: String) = showImage(imageId)

    private fun showImage(imageId: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.showImageAsync(imageId) }
    }
}
