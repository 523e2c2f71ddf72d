package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

internal class ShowImageTask(
    private val viewModel: WidgetMessagesViewModel,
    private val imageId: String
) {
    /**
     * Resolves the stored path for imageId and posts it as the status text.
     */
    fun run() {
        viewModel.downloadsManager.resolveImagePath(imageId).also {
            viewModel.statusText.postValue(it)
        }
    }
}
