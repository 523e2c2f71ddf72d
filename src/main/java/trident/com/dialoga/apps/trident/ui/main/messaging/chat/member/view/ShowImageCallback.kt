/*
 * Adapts the view model to a (String) -> Unit callback taking an image file path; each call
 * launches showImage on Main in viewModelScope.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowImageCallback(private val viewModel: ImMessagesViewModel) : ((String) -> Unit) {
    override fun invoke(filePath: String) {
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.showImage(filePath) }
    }
}
