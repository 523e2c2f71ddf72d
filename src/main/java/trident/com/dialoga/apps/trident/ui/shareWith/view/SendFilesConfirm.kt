/*
 * A no-argument callback that, when invoked, sends the already uploaded files to their
 * destinations on an IO coroutine.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SendFilesConfirm(
    private val receiver: ExternalShareListViewModel,
) : (() -> Unit) {
    override fun invoke() {
        receiver.viewModelScope.launch(Dispatchers.IO) {
            receiver.sendUploadedFilesToDestinations()
        }
    }
}
