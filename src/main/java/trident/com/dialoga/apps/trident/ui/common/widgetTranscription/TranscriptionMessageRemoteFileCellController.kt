/*
 * Binds one remote-file row from a fixed TranscriptionMessageRemoteFileViewholderData and attaches
 * a TranscriptionRemoteFileClickListener to each of its two buttons. ZenleLinTranscriptionAdapter
 * creates the holder for view type 10 and forwards onBindViewHolder here, so this adapter never
 * creates holders itself. Bind sets texts, backgrounds, progress and the visibility of the bar and
 * both buttons from the data object. The companion functions reach the listener's view model to
 * open the file or to start a MediatorDownloadFileTask for it.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask

/**
 * A one-row adapter used only to bind. ZenleLinTranscriptionAdapter creates its holder for
 * view type 10 and passes binding here.
 */
class TranscriptionMessageRemoteFileCellController(private val context: Context, private val viewHolderData: TranscriptionMessageRemoteFileViewholderData, private val listener: TranscriptionMessageRemoteFileCellControllerListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Throws on any call; holders for this row are inflated by ZenleLinTranscriptionAdapter
     * instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Must match the branch for 10 in ZenleLinTranscriptionAdapter.onCreateViewHolder that
        // inflates the remote-file layout.
        return 10
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException unless the holder was built for view type 10 in
        // ZenleLinTranscriptionAdapter.
        val viewHolder = holder as TranscriptionMessageRemoteFileCellControllerViewHolder

        var drawable = ContextCompat.getDrawable(context, R.drawable.medium_stroke_blue)
        viewHolder.binding.actionButton.background = drawable

        drawable = ContextCompat.getDrawable(context, R.drawable.medium_stroke_blue)
        viewHolder.binding.retryButton.background = drawable

        viewHolder.binding.sizeText.text = viewHolderData.text
        viewHolder.binding.statusText.text = viewHolderData.fileSize

        viewHolder.binding.nameText.text = viewHolderData.dateText

        viewHolder.binding.actionButton.setOnClickListener(TranscriptionRemoteFileClickListener(this@TranscriptionMessageRemoteFileCellController,0))

        viewHolder.binding.retryButton.setOnClickListener(TranscriptionRemoteFileClickListener(this@TranscriptionMessageRemoteFileCellController,1))

        viewHolder.binding.iconImage.setVisibility(View.GONE)

        val progress = viewHolderData.progress
        viewHolder.binding.progressBar.progress = progress

        // Each flag sets both VISIBLE and GONE because a recycled holder keeps the visibility of
        // the row it last showed.
        if(viewHolderData.isProgressBarVisible) {
            viewHolder.binding.progressBar.setVisibility(View.VISIBLE)
        } else {
            viewHolder.binding.progressBar.setVisibility(View.GONE)
        }

        if(viewHolderData.isDownloadButtonVisible) {
            viewHolder.binding.actionButton.visibility = View.VISIBLE
        } else {
            viewHolder.binding.actionButton.visibility = View.GONE
        }

        if(viewHolderData.isOpenButtonVisible) {
            viewHolder.binding.retryButton.visibility = View.VISIBLE
        } else {
            viewHolder.binding.retryButton.visibility = View.GONE
        }

    }

    companion object {

        /**
         * Reads the private listener, which the companion may access, and asks the view model's
         * fileOpener to open that listener's file.
         */
        @JvmStatic
        fun onRowTap(self: TranscriptionMessageRemoteFileCellController) {
            self.listener.viewModel.fileOpener.openDownloadable(self.listener.file)
        }

        /**
         * Builds the download task from the listener's view model services and file, attaches a
         * response object holding the same view model and file, then starts it; each call makes a
         * new task.
         */
        @JvmStatic
        fun downloadFile(self: TranscriptionMessageRemoteFileCellController) {
            val task = MediatorDownloadFileTask(self.listener.viewModel.context,self.listener.viewModel.downloadedFileDataSource,self.listener.file,self.listener.viewModel.downloadsManager,self.listener.viewModel.copiesFilesToDownloadsDirectory,self.listener.viewModel.tridentScope)
            task.setAsyncResponse(TranscriptionMessageRemoteFileDownloadTapResponse(self.listener.viewModel,self.listener.file))
            task.execute()
        }

    }
}
