/*
 * Shows message rows in a RecyclerView, holding them in an AsyncListDiffer rather than a plain
 * list. A caller submits rows through submitList or submitListWithCallback; each row is copied
 * into a fresh list, the differ compares it with the current list off the main thread, then swaps
 * currentList and sends move, insert, remove and change notices to this adapter. Item count, view
 * type and binding are all read from that committed list. View type and binding are left to each
 * row's own adapter, while onCreateViewHolder maps the reported type to a layout binding and
 * holder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemDateBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalImageFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalVideoFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteVideoFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowDoubleTextItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowDoubleTextItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageDateCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageLocalDoubleTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageLocalTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageRemoteDoubleTextCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageRemoteTextCellControllerViewHolder

class NewWidgetMessagesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passing this as the adapter lets the differ send its update notices straight to this
     * RecyclerView adapter. The callback below defines item identity by hash and content equality
     * by id only.
     */
    private val differ: AsyncListDiffer<RecyclerViewAdapterCellController> =
        AsyncListDiffer<RecyclerViewAdapterCellController>(
            this,
            object : DiffUtil.ItemCallback<RecyclerViewAdapterCellController>() {
                override fun areItemsTheSame(
                    oldItem: RecyclerViewAdapterCellController,
                    newItem: RecyclerViewAdapterCellController,
                ): Boolean {
                    // Rows with equal hash are treated as the same item, so they are moved or
                    // updated in place rather than removed and re-inserted.
                    return oldItem.hash == newItem.hash
                }

                override fun areContentsTheSame(
                    oldItem: RecyclerViewAdapterCellController,
                    newItem: RecyclerViewAdapterCellController,
                ): Boolean {
                    // Contents are compared by id alone. A row whose id is unchanged is
                    // not rebound, even if other fields differ.
                    return oldItem.id == newItem.id
                }
            })

    /**
     * Reads the last committed list, not one still being diffed. With 0 or 1 rows it returns null;
     * with 3 rows it returns the row at index 1.
     */
    fun getSecondItem(): RecyclerViewAdapterCellController? {
        return if (differ.currentList.size >= 2) differ.currentList[1] else null
    }

    /**
     * Returns -1 for an empty list, so callers must check before using it as a position; with 5
     * rows it returns 4.
     */
    fun getLastIndex() = differ.currentList.size - 1

    /**
     * Both submit methods lock on the adapter instance, so copy loops from two threads cannot
     * interleave. When several lists are in flight, the differ commits only the newest one.
     */
    @Synchronized
    fun submitList(messages: List<RecyclerViewAdapterCellController>) {
        // The differ keeps the list it is given and expects it never to change, so a fresh list
        // holding each row's copy() result is passed instead of the caller's list.
        val clonedList: MutableList<RecyclerViewAdapterCellController> =
            ArrayList(messages.size)
        messages.forEach { message ->
            clonedList.add(message.copy())
        }

        // A null callback means the caller gets no signal when this list is committed.
        differ.submitList(clonedList, null)
    }

    /**
     * Same copying and locking as submitList, but commitCallback runs once this list becomes
     * currentList. If a newer list is submitted before this diff ends, this list is dropped and
     * its callback does not run.
     */
    @Synchronized
    fun submitListWithCallback(
        messages: List<RecyclerViewAdapterCellController>,
        commitCallback: Runnable,
    ) {

        val clonedList: MutableList<RecyclerViewAdapterCellController> =
            ArrayList(messages.size)
        messages.forEach { message ->
            clonedList.add(message.copy())
        }

        differ.submitList(clonedList, commitCallback)
    }

    /**
     * Changes only when the differ commits, so it always matches the list used by getItemViewType
     * and onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The row's own adapter picks the type from the position in this list. A value that matches no
     * branch in onCreateViewHolder falls through to the remote text holder.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].adapter.getItemViewType(position)
    }

    /**
     * Binding goes to the same row adapter that reported the view type, so the holder it receives
     * is the one onCreateViewHolder built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        differ.currentList[position].adapter.onBindViewHolder(holder, position)
    }

    /**
     * Each branch inflates a layout binding with the parent's context and wraps it in the matching
     * holder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches are checked in order: widget text types from WidgetMessageViewHolderType come
        // first, then shared chat types from MessageViewHolderType. If two constants share an int
        // value, the earlier branch wins.
        return if (viewType == WidgetMessageViewHolderType.TYPE_LOCAL.viewType) {

            val viewBinding =
                FragmentWidgetMessagingRowItemLocalBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            WidgetMessageLocalTextCellControllerViewHolder(viewBinding)


        } else if (viewType == WidgetMessageViewHolderType.TYPE_LOCAL_DOUBLE.viewType) {

            // Double-text local row; unlike TYPE_LOCAL, it uses the double-text layout.
            val viewBinding =
                FragmentWidgetMessagingRowDoubleTextItemLocalBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            WidgetMessageLocalDoubleTextCellControllerViewHolder(viewBinding)


        } else if (viewType == WidgetMessageViewHolderType.TYPE_REMOTE_DOUBLE.viewType) {

            val viewBinding =
                FragmentWidgetMessagingRowDoubleTextItemRemoteBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            WidgetMessageRemoteDoubleTextCellControllerViewHolder(viewBinding)

        } else if (viewType == WidgetMessageViewHolderType.TYPE_REMOTE.viewType) {

            val viewBinding =
                FragmentWidgetMessagingRowItemRemoteBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            WidgetMessageRemoteTextCellControllerViewHolder(viewBinding)



        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_FILE.viewType) {

            // From here on, rows reuse the main messaging layouts for files, dates, images and
            // videos.
            val viewBinding =
                FragmentMainMessagingRowItemLocalFile2Binding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageLocalFileCellControllerViewHolder(viewBinding)

        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_FILE.viewType) {

            val viewBinding =
                FragmentMainMessagingRowItemRemoteFile2Binding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageRemoteFileCellControllerViewHolder(viewBinding)


        } else if (viewType == MessageViewHolderType.TYPE_DATE.viewType) {

            val viewBinding =
                FragmentMainMessagingRowItemDateBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageDateCellControllerViewHolder(viewBinding)


        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_IMAGE_FILE.viewType) {

            val viewBinding =
                FragmentMainMessagingRowItemLocalImageFileBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageLocalImageFileCellControllerViewHolder(viewBinding)


        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_IMAGE_FILE.viewType) {

            val viewBinding =
                FragmentMainMessagingRowItemRemoteImageFileBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageRemoteImageFileCellControllerViewHolder(viewBinding)


        } else if (viewType == MessageViewHolderType.TYPE_LOCAL_VIDEO_FILE.viewType) {

            val viewBinding =
                FragmentMainMessagingRowItemLocalVideoFileBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageLocalVideoFileCellControllerViewHolder(viewBinding)


        } else if (viewType == MessageViewHolderType.TYPE_REMOTE_VIDEO_FILE.viewType) {

            val viewBinding =
                FragmentMainMessagingRowItemRemoteVideoFileBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageRemoteVideoFileCellControllerViewHolder(viewBinding)

        } else {

            // Any unmatched type lands here, so an unknown value such as a new constant not yet
            // listed above shows as a remote text row rather than throwing.
            val viewBinding =
                FragmentMainMessagingRowItemRemoteBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup
                )

            MessageRemoteTextCellControllerViewHolder(viewBinding)
        }
    }
}
