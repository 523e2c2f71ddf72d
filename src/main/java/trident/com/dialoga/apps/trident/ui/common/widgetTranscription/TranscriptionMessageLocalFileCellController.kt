/*
 * Adapter that shows one downloadable file message as a single row of view type 9. On bind it
 * fills three texts, sets the progress and shows or hides the progress bar and both buttons from
 * the data's flags. The action button starts a download and the retry button opens the file. Both
 * go through companion functions that take the view model and file from the listener. A download
 * builds a MediatorDownloadFileTask from view model fields, attaches a
 * TranscriptionMessageLocalFileDownloadTapResponse, then executes it.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemLocalFileBinding
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask

// TODO: [Refactoring] -> missing item click not handled here
class TranscriptionMessageLocalFileCellController(private val context:Context,
                                                  private val viewHolderData: TranscriptionMessageLocalFileViewholderData,
                                                  private val listener: TranscriptionMessageLocalFileCellControllerListener) :    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    //***************************
//Returns the entire count of items
    override fun getItemCount(): Int {
        return 1
    }

    //***************************
    override fun getItemViewType(index: Int):Int {
        // onCreateViewHolder ignores this value; it only differs from the other transcription
        // adapters' types, 1 and 2.
        return 9
    }

    //***************************
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {

        val viewController = TranscriptionMessageLocalFileCellControllerViewHolder(
            FragmentMainTranscriptionRowItemLocalFileBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
        return viewController
    }

    //***************************
    // TODO: [Refactoring] -> review color assignments, 2 buttons that do the opposite thing?
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int):Unit {

        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewController: TranscriptionMessageLocalFileCellControllerViewHolder =
            holder as TranscriptionMessageLocalFileCellControllerViewHolder
        //Assigning the button backgorounds
        viewController.binding.actionButton.background = ContextCompat.getDrawable(context,R.drawable.transcription_button_background)
        val transcriptionButtonBackground = ContextCompat.getDrawable(context,R.drawable.transcription_button_background)
        viewController.binding.retryButton.background = transcriptionButtonBackground
        //Assigning values
        viewController.binding.sizeText.setText(viewHolderData.text)
        // Each view gets the field shown here, whatever its name suggests: statusText gets
        // fileSize and sizeText gets text.
        viewController.binding.statusText.setText(viewHolderData.fileSize)
        viewController.binding.nameText.setText(viewHolderData.dateText)
        viewController.binding.actionButton.setOnClickListener {
            // this is the adapter itself, since the lambda has no receiver, so the companion
            // functions reach its private listener through it.
            startDownload(this)
        }
        // TODO: [Refactoring] -> review logic of this button
        viewController.binding.retryButton.setOnClickListener {
            // The retry button calls openFile, not startDownload.
            openFile(this)
        }
        // The icon is hidden on every bind, whatever the data holds.
        viewController.binding.iconImage.visibility = View.GONE
        //Assigning progress
        val progress : Int = viewHolderData.progress
        // The value goes in unchanged; ProgressBar clamps it to its own range, so 150 with a max
        // of 100 shows full.
        viewController.binding.progressBar.setProgress(progress)
        //Assigning visibilities
        val downloadProgressVisiblity : Boolean = viewHolderData.isProgressBarVisible
        // Every visibility is set in both branches, so a rebind never keeps a state left from an
        // earlier bind.
        if (downloadProgressVisiblity) {
            viewController.binding.progressBar.visibility = View.VISIBLE
        } else {
            viewController.binding.progressBar.visibility = View.GONE
        }
        // The three flags are independent; the progress bar and both buttons can all be visible at
        // once.
        if (viewHolderData.isDownloadButtonVisible) {
            viewController.binding.actionButton.visibility = View.VISIBLE
        } else {
            viewController.binding.actionButton.visibility = View.GONE
        }
        if (viewHolderData.isOpenButtonVisible) {
            viewController.binding.retryButton.visibility = View.VISIBLE
        } else {
            viewController.binding.retryButton.visibility = View.GONE
        }
    }

    //***************************
    companion object {

        //***************************
        fun openFile(controller: TranscriptionMessageLocalFileCellController):Unit {
            // Runs inside the same class, so it can read the controller's private listener and
            // pass its file to the view model's opener.
            controller.listener.viewModel.fileOpener.openDownloadable(controller.listener.file)
        }

        //***************************
        fun startDownload(controller: TranscriptionMessageLocalFileCellController):Unit {
            // Builds the task from the view model's collaborators and the listener's file; each
            // tap builds and runs a new task.
            val mediatorDownloadFileTask: MediatorDownloadFileTask = MediatorDownloadFileTask(
                    controller.listener.viewModel.context,
                    controller.listener.viewModel.downloadedFileDataSource,
                    controller.listener.file,
                    controller.listener.viewModel.downloadsManager,
                    controller.listener.viewModel.copiesFilesToDownloadsDirectory,
                    controller.listener.viewModel.tridentScope
                )
            // The response object gets the same view model and file, so results are tied to this
            // file.
            val fileDownloadListener = TranscriptionMessageLocalFileDownloadTapResponse(controller.listener.viewModel, controller.listener.file)
            // The response is attached before execute is called.
            mediatorDownloadFileTask.setAsyncResponse(fileDownloadListener)
            mediatorDownloadFileTask.execute()
        }
    }

}
