package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import java.io.File

internal class ShowImageTask(
    private val viewModel: WidgetMessagesViewModel,
    private val imageId: String
) {
    /**
     * Resolves the stored path for imageId (widget images sit in the cache directory under their
     * local path) and posts it as the status text.
     */
    fun run() {
        File(viewModel.application.cacheDir, imageId).absolutePath.also {
            viewModel.statusText.postValue(it)
        }
    }
}
