/*
 * Exposes opening a file as a function value that hands each file straight to the view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

internal class OpenFileCallback(private val viewModel: WidgetMessagesViewModel) :
    (DownloadableFile) -> Unit {
    override fun invoke(file: DownloadableFile) {
        viewModel.openFile(file)
    }
}
