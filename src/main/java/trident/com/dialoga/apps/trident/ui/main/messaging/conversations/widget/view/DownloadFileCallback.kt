/*
 * Exposes the view model's file download as a function value, forwarding each invoked file to it
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

internal class DownloadFileCallback(private val viewModel: WidgetMessagesViewModel) :
    (DownloadableFile) -> Unit {
    override fun invoke(file: DownloadableFile) = viewModel.downloadFile(file)
}
