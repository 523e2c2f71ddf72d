/*
 * Binds one remote-file message row from a fixed ExternalMessageRemoteFileViewModel: each label
 * takes its text from a view-model field, each optional view is shown or removed by a flag, and
 * the content background is tinted or cleared. Taps and long presses on the content area go
 * straight to the two plain callbacks, while the open and download buttons launch coroutines in
 * tridentScope that run the suspend callbacks and hand any thrown Exception to onException.
 * Because viewModel is a val, showing a new state means building a new controller.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver

/**
 * Adapter that always holds exactly one remote-file row, built from a single view model. Click and
 * long-click are passed to the two callbacks, and open and download run as suspend callbacks.
 */
class ExternalMessageRemoteFileCellController(
    private val context: Context,
    private val viewModel: ExternalMessageRemoteFileViewModel,
    progressTask: ProgressTask,
    externalFileLocationResolver: ExternalFileLocationResolver,
    private val tridentScope: TridentScope,
    val onDownload: suspend () -> Unit,
    val onOpen: suspend () -> Unit,
    private val onClickMessage: () -> Unit,
    private val onLongClickMessage: () -> Unit,
    val onException: (Exception) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Runs onClickMessage on the caller's thread; it is only reached from the content area's click
     * listener set in onBindViewHolder.
     */
    private fun ExternalMessageRemoteFileCellController.notifyClick() {
        onClickMessage()
    }

    private fun ExternalMessageRemoteFileCellController.notifyLongClick() {
        onLongClickMessage()
    }

    /**
     * Returns at once; onOpen runs later in tridentScope, and any Exception it throws, including a
     * CancellationException if the coroutine is cancelled, goes to onException instead of reaching
     * the scope.
     */
    private fun ExternalMessageRemoteFileCellController.open() {
        tridentScope.launch {
            try {
                onOpen.invoke()
            } catch (e: Exception) {
                onException.invoke(e)
            }
        }
    }

    /**
     * Same pattern as open(); each tap launches a separate coroutine.
     */
    private fun ExternalMessageRemoteFileCellController.download() {
        tridentScope.launch {
            try {
                onDownload.invoke()
            } catch (e: Exception) {
                onException.invoke(e)
            }
        }
    }

    /**
     * Every position reports the same view type, so this adapter never mixes holder types.
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_EXTERNAL_REMOTE_FILE.viewType
    }

    /**
     * The cast throws ClassCastException for any other holder class. Both the shown and hidden
     * cases of every view are set on each bind, so a recycled holder keeps nothing from an earlier
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExternalMessageRemoteFileCellControllerViewHolder).binding.apply {
            timeText.text = viewModel.dateText
            nameText.text = viewModel.filename
            fileProgressBar.apply {
                visibility = when (viewModel.isProgressVisible) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                progress = viewModel.progress
            }
            ibDownload.apply {
                visibility = when (viewModel.isDownloadVisible) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
            ibFileOpen.apply {
                visibility = when (viewModel.isOpenVisible) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            sizeText.apply {
                text = viewModel.fileSizeDescription
                // A blank description, such as the default empty string, removes the size label
                // instead of showing an empty one.
                visibility = when (viewModel.fileSizeDescription.isBlank()) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }
            extraText.apply {
                text = viewModel.origin
                visibility = when (viewModel.isOriginVisible) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }

            ibDownload.background = ContextCompat.getDrawable(context, R.drawable.bg_circle_blue_white)

            // The info area is removed on every bind, whatever the view model holds.
            infoLayout.visibility = View.GONE
            if (!viewModel.clearBackground) {
                // From API 29 the tint uses BlendModeColorFilter with SRC_ATOP, while older
                // devices use PorterDuff DARKEN, so the tinted result can look different across
                // versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentLayout.background.colorFilter =
                        BlendModeColorFilter(
                            viewModel.backgroundColor,
                            BlendMode.SRC_ATOP
                        )
                } else {
                    @Suppress("DEPRECATION")
                    contentLayout.background.setColorFilter(
                        viewModel.backgroundColor,
                        PorterDuff.Mode.DARKEN
                    )
                }
            } else {
                // On a recycled holder, an earlier bind may have left a tint on this background,
                // so it is cleared here.
                contentLayout.background.clearColorFilter()
            }

            // Returning true consumes the long press, so the click listener does not also fire for
            // it.
            contentLayout.setOnLongClickListener { notifyLongClick(); true }
            contentLayout.setOnClickListener { notifyClick() }

            ibFileOpen.setOnClickListener { open() }
            ibDownload.setOnClickListener { download() }
        }
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }
}
