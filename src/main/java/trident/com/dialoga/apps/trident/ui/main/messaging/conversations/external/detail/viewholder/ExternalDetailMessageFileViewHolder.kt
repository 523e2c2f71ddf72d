/*
 * Binds a file message row. The message text holds a JSON file event, and the row shows the file
 * name and a formatted size from that event alongside an HH:mm time.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder

import android.view.View
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding
import trident.com.dialoga.apps.trident.external.widget.WidgetFileEvent
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage

class ExternalDetailMessageFileViewHolder(
    private val binding: FragmentMainMessagingRowItemRemoteFile2Binding
) : ExternalDetailMessageViewHolder<FragmentMainMessagingRowItemRemoteFile2Binding>(binding) {
    override fun bind(widgetMessageModel: ZenleLinDetailMessage) {
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // This is the same formatting as the text rows: epoch milliseconds become local HH:mm.
        val time = dateFormat.format(Date(widgetMessageModel.timestamp))
        binding.timeText.text = time
        val event = WidgetFileEvent.fromJson(widgetMessageModel.text)
        binding.nameText.text = event.fileName
        // The progress bar, download button and open button are hidden and progress is reset on
        // every bind, so a recycled row never shows controls left over from an earlier message.
        binding.fileProgressBar.visibility = View.GONE
        binding.fileProgressBar.progress = 0
        binding.ibDownload.visibility = View.GONE
        binding.ibFileOpen.visibility = View.GONE
        binding.sizeText.text = FileSizeTranslator.formatSize(event.fileSize)
    }
}
