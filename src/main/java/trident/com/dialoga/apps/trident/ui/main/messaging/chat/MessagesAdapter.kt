/*
 * Displays a chat as a RecyclerView list in which each row is a RecyclerViewAdapterCellController.
 * Callers submit a whole list, which is copied entry by entry and handed to an AsyncListDiffer.
 * The differ computes the difference off the main thread and then commits it, and every read of
 * rows goes through its currentList. The item count comes from that list, while view type and
 * binding are delegated to the controller at each position through its adapter property.
 * onCreateViewHolder turns each view type into a layout binding and its matching holder, and
 * recycled holders can run their own cleanup callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowGapBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemDateBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalAudioFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalDoubleBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFileResponseToBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalForwardedBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalImageFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalResponseToBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalVideoFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteAudioFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteDoubleBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFileResponseToBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteForwardedBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteResponseToBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteVideoFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemUnsentLocalFileBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageDateCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageGapCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDoubleTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalForwardedTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDoubleTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteForwardedTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageUnsentLocalFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.RecyclableViewHolder

/**
 * The holder type is the base RecyclerView.ViewHolder because the concrete holder class differs
 * per view type; which one a position gets is decided jointly by getItemViewType and
 * onCreateViewHolder.
 */
class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The differ owns the only list this adapter reads. currentList is replaced only when a diff
     * is committed, and the differ sends the matching insert, remove, move and change
     * notifications to this adapter. The positions seen by getItemCount, getItemViewType and
     * onBindViewHolder therefore describe the same list RecyclerView was told about.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<RecyclerViewAdapterCellController>() {
        override fun areItemsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
            // Row identity is the id alone. Two entries with the same id in one list are treated
            // as the same row by the diff, so moves and animations follow the id.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
            // A row whose id matches is rebound only when its hash changes; changes to any other
            // field of the same controller leave the row as it was drawn.
            return oldItem.hash == newItem.hash
        }
    })

    /**
     * Both submit methods share the lock on this adapter instance, so concurrent callers hand
     * lists to the differ one at a time. map builds a new list on each call, so the differ never
     * ignores a call as a resubmission of its current list, and a diff runs every time. Each entry
     * passed on is the result of copy(), not the caller's object. If a newer list is submitted
     * before this diff finishes, this one is dropped and the newer list wins.
     */
    @Synchronized
    fun submitList(messages: List<RecyclerViewAdapterCellController>) {
        differ.submitList(messages.map {
            // copy() is called once per entry on every submission, so its cost grows with the
            // length of the list.
            it.copy()
        }, null)
    }

    /**
     * Works like submitList, but commitCallback runs once this list has become currentList. If
     * another submission arrives before the diff completes, this list is never committed and the
     * callback does not run, so callers cannot count on one callback per call. When either the new
     * list or the current list is empty, the differ commits without diffing, and the callback runs
     * right away.
     */
    @Synchronized
    fun submitListWithCallback(messages: List<RecyclerViewAdapterCellController>, commitCallback: Runnable) {
        differ.submitList(messages.map {
            it.copy()
        }, commitCallback)
    }

    /**
     * Counts the committed list, so between a submission and its commit the count still describes
     * the previous rows.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The view type comes from the row's own controller, which is given the position. It should be
     * one of the values compared in onCreateViewHolder; any other value still gets a remote text
     * row there.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].adapter.getItemViewType(position)
    }

    /**
     * Binding goes to the same controller that chose the view type, so that controller receives a
     * holder that onCreateViewHolder built for its type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        differ.currentList[position].adapter.onBindViewHolder(viewHolder, position)
    }

    /**
     * The chain compares viewType against MessageViewHolderType values in order and returns on the
     * first match. Several types share one layout and holder: TYPE_GENERAL, TYPE_CALL_MANAGER and
     * TYPE_ERROR all build the same remote text row as TYPE_REMOTE. Adding a type means adding a
     * branch here as well as returning that type from a controller.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        //TEXT
        if (viewType == MessageViewHolderType.TYPE_LOCAL.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalBinding.inflate(inflater, viewGroup)
            return MessageLocalTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteBinding.inflate(inflater, viewGroup)
            return MessageRemoteTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_FORWARDED.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalForwardedBinding.inflate(inflater, viewGroup)
            return MessageLocalForwardedTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_FORWARDED.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteForwardedBinding.inflate(inflater, viewGroup)
            return MessageRemoteForwardedTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_GENERAL.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteBinding.inflate(inflater, viewGroup)
            return MessageRemoteTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_CALL_MANAGER.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteBinding.inflate(inflater, viewGroup)
            return MessageRemoteTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_ERROR.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteBinding.inflate(inflater, viewGroup)
            return MessageRemoteTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_RESPONSE_TO.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalResponseToBinding.inflate(inflater, viewGroup)
            return MessageLocalResponseToTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_RESPONSE_TO.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteResponseToBinding.inflate(inflater, viewGroup)
            return MessageRemoteResponseToTextCellControllerViewHolder(rowBinding)
        }//FILES
        else if (viewType == MessageViewHolderType.TYPE_LOCAL_FILE_RESPONSE_TO.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalFileResponseToBinding.inflate(inflater, viewGroup)
            return MessageLocalResponseToFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_FILE_RESPONSE_TO.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteFileResponseToBinding.inflate(inflater, viewGroup)
            return MessageRemoteResponseToFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalFile2Binding.inflate(inflater, viewGroup)
            return MessageLocalFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_UNSENT_LOCAL_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemUnsentLocalFileBinding.inflate(inflater, viewGroup)
            return MessageUnsentLocalFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteFile2Binding.inflate(inflater, viewGroup)
            return MessageRemoteFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_DATE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemDateBinding.inflate(inflater, viewGroup)
            return MessageDateCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_IMAGE_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalImageFileBinding.inflate(inflater, viewGroup)
            return MessageLocalImageFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_IMAGE_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteImageFileBinding.inflate(inflater, viewGroup)
            return MessageRemoteImageFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_VIDEO_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalVideoFileBinding.inflate(inflater, viewGroup)
            return MessageLocalVideoFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_VIDEO_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteVideoFileBinding.inflate(inflater, viewGroup)
            return MessageRemoteVideoFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_THOT_IMAGE.viewType) {
            // TYPE_THOT_IMAGE and TYPE_THOT_VIDEO reuse the remote image and remote video layouts,
            // so they bind through the same holder classes as TYPE_REMOTE_IMAGE_FILE and
            // TYPE_REMOTE_VIDEO_FILE.
            val rowBinding = FragmentMainMessagingRowItemRemoteImageFileBinding.inflate(inflater, viewGroup)
            return MessageRemoteImageFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_THOT_VIDEO.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteVideoFileBinding.inflate(inflater, viewGroup)
            return MessageRemoteVideoFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_AUDIO_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteAudioFileBinding.inflate(inflater, viewGroup)
            return MessageRemoteAudioFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_AUDIO_FILE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalAudioFileBinding.inflate(inflater, viewGroup)
            return MessageLocalAudioFileCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_DOUBLE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemRemoteDoubleBinding.inflate(inflater, viewGroup)
            return MessageRemoteDoubleTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_DOUBLE.viewType) {
            val rowBinding = FragmentMainMessagingRowItemLocalDoubleBinding.inflate(inflater, viewGroup)
            return MessageLocalDoubleTextCellControllerViewHolder(rowBinding)
        } else if (viewType == MessageViewHolderType.TYPE_GAP.viewType) {
            val rowBinding = FragmentMainMessagingRowGapBinding.inflate(inflater, viewGroup)
            return MessageGapCellControllerViewHolder(rowBinding)
        } else {
            // Any view type that no branch lists falls back to the remote text row instead of
            // failing, so a controller that returns an unknown type is shown with the remote text
            // holder.
            val rowBinding = FragmentMainMessagingRowItemRemoteBinding.inflate(inflater, viewGroup)
            return MessageRemoteTextCellControllerViewHolder(rowBinding)
        }
    }

    /**
     * Reads index 1 of the committed list, or null when the list holds fewer than two rows: a list
     * of one row gives null, and a list of three gives its middle entry.
     */
    val secondController: RecyclerViewAdapterCellController? get() = if (differ.currentList.size >= 2) differ.currentList[1] else null

    /**
     * Position of the last committed row. An empty list gives -1, which is not a valid position,
     * so callers that scroll or bind by this value have to check it first.
     */
    fun getLastIndex(): Int {
        return differ.currentList.size - 1
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Called when a holder goes back to the pool. Only holders implementing RecyclableViewHolder
     * run their recycleCallback, and only when it is set; other holders get the default behaviour
     * alone.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RecyclableViewHolder) {
            holder.recycleCallback?.invoke()
        }
    }
}
