/*
 * Adapter that shows one remote-file message row from an immutable MessageRemoteFileViewModel.
 * Each bind copies texts, progress and visibility flags into the views reached through
 * MessageRemoteFileCellControllerViewHolder's binding, tints the bubble, and wires clicks to the
 * caller's callbacks. The download and open buttons launch their suspend callbacks in
 * tridentScope, and any Exception they throw goes to onException. onBound runs last, after every
 * view and listener is set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver

class MessageRemoteFileCellController(
    private val context: Context,
    private val viewModel: MessageRemoteFileViewModel,
    externalFileLocationResolver: ExternalFileLocationResolver,
    private val tridentScope: TridentScope,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onDownload: suspend () -> Unit,
    private val onOpen: suspend () -> Unit,
    private val onBound: (() -> Unit)?,
    private val onException: (Exception) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position reports TYPE_REMOTE_FILE, so this adapter's single row has one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_REMOTE_FILE.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires a MessageRemoteFileCellControllerViewHolder; any other holder type
        // throws ClassCastException here.
        val binding = (holder as MessageRemoteFileCellControllerViewHolder).binding
        binding.timeText.setText(viewModel.dateText)
        binding.nameText.setText(viewModel.filename)
        // Hidden views use GONE rather than INVISIBLE, so they take no layout space.
        binding.fileProgressBar.visibility =
            if (viewModel.isProgressVisible ) View.VISIBLE else View.GONE
        binding.fileProgressBar.progress = viewModel.progress
        binding.ibDownload.visibility =
            if (viewModel.isDownloadVisible ) View.VISIBLE else View.GONE
        binding.ibFileOpen.visibility =
            if (viewModel.isOpenVisible ) View.VISIBLE else View.GONE
        binding.sizeText.text = viewModel.fileSizeDescription
        val origin: String = viewModel.origin
        val originTextView: TextView = binding.extraText
        originTextView.setText(origin)
        originTextView.visibility =
            if (viewModel.isOriginVisible ) View.VISIBLE else View.GONE
        // The download button's background drawable is set again on every bind.
        binding.ibDownload.background =
            ContextCompat.getDrawable(context, R.drawable.file_download_button_background)
        val binding2 = binding
        // The info row appears only for a non-null forwardedText. In the null case statusText gets
        // an empty string, so a recycled view drops its old text.
        binding2.infoLayout.visibility =
            if (viewModel.forwardedText != null) View.VISIBLE else View.GONE
        var ft = viewModel.forwardedText
        if (ft == null) {
            ft = ""
        }
        binding2.statusText.text = ft
        // clearBackground wins over backgroundColor. API 29 and up tints with BlendMode SRC_ATOP,
        // older versions with PorterDuff SRC_ATOP.
        if (viewModel.clearBackground) {
            binding2.contentLayout.background.clearColorFilter()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding2.contentLayout.background.colorFilter =
                BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
        } else {
            binding2.contentLayout.background
                .setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }
        // Returning true consumes the long press, so the click listener does not also fire for it.
        binding2.contentLayout.setOnLongClickListener {
            onLongClick.invoke()
            true
        }
        binding2.contentLayout.setOnClickListener {
            onClick.invoke()
        }
        binding2.ibFileOpen.setOnClickListener {
            // The listener returns at once while onOpen runs in the coroutine. A failure there is
            // passed to onException rather than left to the scope.
            tridentScope.launch {
                try {
                    onOpen()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }
        binding2.ibDownload.setOnClickListener {
            tridentScope.launch {
                try {
                    onDownload()
                } catch (e: Exception) {
                    onException(e)
                }
            }
        }
        // Copying the nullable property to a local lets it be checked and invoked once; a null
        // onBound skips the notification.
        val cs = onBound
        if (cs != null) {
            cs.invoke()
        }
    }

    /**
     * This adapter always holds exactly one item, the single message cell.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
