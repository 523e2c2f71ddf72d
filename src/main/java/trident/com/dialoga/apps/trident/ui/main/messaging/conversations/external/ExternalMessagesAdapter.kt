/*
 * Shows an external conversation as a list of cell controllers, where each controller picks its
 * row's view type and binds its row. Callers hand a list to submitMessages, which builds a new
 * list and passes it to an AsyncListDiffer. The differ diffs it against the current list off the
 * main thread, then swaps in the new list and sends change notifications to this adapter.
 * RecyclerView then calls getItemViewType, onCreateViewHolder and onBindViewHolder: the
 * controller's view type selects which layout and holder get built, and the same controller binds
 * that holder. When a holder is recycled, any cleanup callback it carries is run.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingAudioItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingAudioItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingContactItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingContactItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingMapItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingRowItemDateBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingVideoItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentExternalMessagingVideoItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalDoubleBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalImageFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteDoubleBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDirectImageFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDoubleTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDirectImageFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDoubleTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.RecyclableViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalDateCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLabelCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalAudioCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalContactCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalMapCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalVideoCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageLocalFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageRemoteFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteAudioCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteContactCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteMapCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteVideoCellControllerViewHolder

/**
 * The adapter has no list of its own; every count, view type and bind reads differ.currentList, so
 * the list stays in step with what the differ has committed.
 */
class ExternalMessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public so callers can read currentList, for example to scroll or look up a row. The differ
     * sends change notifications back to this adapter, so the adapter must not be notified by hand
     * for the same changes.
     */
    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<RecyclerViewAdapterCellController>() {

            // Rows are matched across submissions by hash.
            override fun areItemsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
                return oldItem.hash == newItem.hash
            }

            // A matched row is rebound only when its id changes. Any other difference keeps
            // the existing binding.
            override fun areContentsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
                return oldItem.id == newItem.id
            }

        }
    )

    /**
     * Index of the last committed row, or -1 when the list is empty (size 0 gives 0 - 1). Callers
     * must check for -1 before using it as a position.
     */
    fun getLastIndex(): Int = differ.currentList.size - 1

    /**
     * Runs under the adapter's monitor, so two callers on different threads build and submit their
     * lists one at a time, in the order they take the lock.
     */
    @Synchronized
    fun submitMessages(messages: List<RecyclerViewAdapterCellController>, commitCallback: Runnable) {
        // A new list instance is always submitted. AsyncListDiffer treats a resubmitted identical
        // list as unchanged, so passing the caller's own list again after changing it in place
        // would update nothing.
        val copy = mutableListOf<RecyclerViewAdapterCellController>()
        // Each element goes through copy() before it is stored, so the differ works on the copy()
        // results rather than on the caller's element references.
        messages.forEach { message ->
            copy.add(message.copy())
        }
        // The diff runs in the background. commitCallback is given to the differ together with
        // this list, to be run once the differ has committed it as currentList, for example to
        // scroll after new rows appear.
        differ.submitList(copy, commitCallback)
    }

    /**
     * Counts the committed list, so rows still being diffed do not appear until the differ commits
     * them.
     */
    override fun getItemCount() = differ.currentList.size
    /**
     * The controller at this position reports the view type through its own adapter and is given
     * the same position. The value must match one of the branches in onCreateViewHolder, or
     * creating the holder throws.
     */
    override fun getItemViewType(position: Int) :Int {
        return differ.currentList[position].adapter.getItemViewType(position)
    }

    /**
     * Binding is handed to the controller at this position. It gets a holder built for the view
     * type that same controller reported, so each controller's bind must match the holder class
     * picked for its type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        differ.currentList[position].adapter.onBindViewHolder(holder, position)
    }

    /**
     * Maps a view type to a layout binding and a holder class. The checks run top to bottom and
     * the first match returns, so if a value in MessageViewHolderType equals a value in
     * ExternalMessageViewHolderType, the earlier branch wins. Each layout is inflated with
     * attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The branches from here through the external file types reuse the main chat's layouts and
        // holders, keyed by MessageViewHolderType.
        if (viewType == MessageViewHolderType.TYPE_LOCAL.viewType) {
            val binding = FragmentMainMessagingRowItemLocalBinding.inflate(inflater, parent, false)
            return MessageLocalTextCellControllerViewHolder(binding)
        }

        if (viewType == MessageViewHolderType.TYPE_LOCAL_DOUBLE.viewType) {
            val binding = FragmentMainMessagingRowItemLocalDoubleBinding.inflate(inflater, parent, false)
            return MessageLocalDoubleTextCellControllerViewHolder(binding)
        }

        if (viewType == MessageViewHolderType.TYPE_REMOTE.viewType) {
            val binding = FragmentMainMessagingRowItemRemoteBinding.inflate(inflater, parent, false)
            return MessageRemoteTextCellControllerViewHolder(binding)
        }

        if (viewType == MessageViewHolderType.TYPE_REMOTE_DOUBLE.viewType) {
            val binding = FragmentMainMessagingRowItemRemoteDoubleBinding.inflate(inflater, parent, false)
            return MessageRemoteDoubleTextCellControllerViewHolder(binding)
        }

        if (viewType == MessageViewHolderType.TYPE_LOCAL_DIRECT_IMAGE_FILE.viewType) {
            val binding = FragmentMainMessagingRowItemLocalImageFileBinding.inflate(inflater, parent, false)
            return MessageLocalDirectImageFileCellControllerViewHolder(binding)
        }

        if (viewType == MessageViewHolderType.TYPE_REMOTE_DIRECT_IMAGE_FILE.viewType) {
            val binding = FragmentMainMessagingRowItemRemoteImageFileBinding.inflate(inflater, parent, false)
            return MessageRemoteDirectImageFileCellControllerViewHolder(binding)
        }

        // External file messages use the File2 layouts with holders from the external
        // cellcontroller package, not the main chat's file holders.
        if (viewType == MessageViewHolderType.TYPE_EXTERNAL_LOCAL_FILE.viewType) {
            val binding = FragmentMainMessagingRowItemLocalFile2Binding.inflate(inflater, parent, false)
            return ExternalMessageLocalFileCellControllerViewHolder(binding)
        }

        if (viewType == MessageViewHolderType.TYPE_EXTERNAL_REMOTE_FILE.viewType) {
            val binding = FragmentMainMessagingRowItemRemoteFile2Binding.inflate(inflater, parent, false)
            return ExternalMessageRemoteFileCellControllerViewHolder(binding)
        }

        // From here on the types come from ExternalMessageViewHolderType and cover map, video,
        // audio, contact, label and date rows, each in a local and a remote form where both exist.
        if (viewType == ExternalMessageViewHolderType.TYPE_LOCAL_MAP.viewType) {
            val binding = FragmentExternalMessagingMapItemLocalBinding.inflate(inflater, parent, false)
            return ExternalLocalMapCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_REMOTE_MAP.viewType) {
            val binding = FragmentExternalMessagingMapItemRemoteBinding.inflate(inflater, parent, false)
            return ExternalRemoteMapCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_REMOTE_VIDEO.viewType) {
            val binding = FragmentExternalMessagingVideoItemRemoteBinding.inflate(inflater, parent, false)
            return ExternalRemoteVideoCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_LOCAL_VIDEO.viewType) {
            val binding = FragmentExternalMessagingVideoItemLocalBinding.inflate(inflater, parent, false)
            return ExternalLocalVideoCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_REMOTE_AUDIO.viewType) {
            val binding = FragmentExternalMessagingAudioItemRemoteBinding.inflate(inflater, parent, false)
            return ExternalRemoteAudioCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_LOCAL_AUDIO.viewType) {
            val binding = FragmentExternalMessagingAudioItemLocalBinding.inflate(inflater, parent, false)
            return ExternalLocalAudioCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_REMOTE_CONTACT.viewType) {
            val binding = FragmentExternalMessagingContactItemRemoteBinding.inflate(inflater, parent, false)
            return ExternalRemoteContactCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_LOCAL_CONTACT.viewType) {
            val binding = FragmentExternalMessagingContactItemLocalBinding.inflate(inflater, parent, false)
            return ExternalLocalContactCellControllerViewHolder(binding)
        }

        // Label rows reuse the external remote row layout and get a holder of their own.
        if (viewType == ExternalMessageViewHolderType.TYPE_LABEL.viewType) {
            val binding = FragmentExternalMessagingRowItemRemoteBinding.inflate(inflater, parent, false)
            return ExternalLabelCellControllerViewHolder(binding)
        }

        if (viewType == ExternalMessageViewHolderType.TYPE_DATE.viewType) {
            val binding = FragmentExternalMessagingRowItemDateBinding.inflate(inflater, parent, false)
            return ExternalDateCellControllerViewHolder(binding)
        }

        // Reached for any view type not handled above. Adding a new view type to a controller
        // requires a branch here, or the list throws the first time that row is laid out.
        throw NotImplementedError()
    }

    /**
     * Runs the holder's recycleCallback, if one is set, before the holder is reused for another
     * row. Holders that are not RecyclableViewHolder, or whose callback is null, get only the
     * default handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RecyclableViewHolder) {
            holder.recycleCallback?.invoke()
        }
    }

}
