/*
 * Shows a list of sendable recipients for forwarding a message, choosing a row layout for each
 * sendable type. Lists arrive either through updateSendables or through the Filter, which queries
 * the data source. Both paths hand the list to an AsyncListDiffer, whose current list backs the
 * item count, view types and binding. The last filter constraint is kept so that a later update
 * can rerun the same search instead of showing the raw list.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardBroadcastRowItemBinding
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardChannelRowItemBinding
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardContactRowItemBinding
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardExternalMemberRowItemBinding
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardTotRowItemBinding
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.SendableDataSource
import trident.com.dialoga.apps.trident.pojos.Sendable
import trident.com.dialoga.apps.trident.pojos.SendableType

/**
 * Row clicks are routed to the dialog passed in, and the group member status source goes only to
 * member and external member rows.
 */
class ForwardMessageAdapter(
    private val listItemClickListener: ForwardMessageDialog,
    private val sendableDataSource: SendableDataSource,
    private val groupMemberStatusDataSource: GroupMemberStatusDataSource
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Set on each filter run; when it is non-empty, updateSendables reruns the filter with it.
     */
    private var filterText: CharSequence? = null
    /**
     * When true, the filter queries the variants that include ToT sendables.
     */
    var contactSearchEnabled = false
    private val contactFilter by lazy {
        ImContactFilter()
    }
    /**
     * Rows count as the same item when their qualifiedName matches, and as unchanged when their id
     * also matches, so other changes inside a Sendable do not rebind that row.
     */
    private val differ: AsyncListDiffer<Sendable> = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<Sendable>() {
            override fun areItemsTheSame(oldItem: Sendable, newItem: Sendable): Boolean {
                return oldItem.qualifiedName == newItem.qualifiedName
            }

            override fun areContentsTheSame(oldItem: Sendable, newItem: Sendable): Boolean {
                return oldItem.id == newItem.id
            }
        })

    override fun getFilter(): Filter {
        return contactFilter
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    interface ListItemClickListener {

    }

    /**
     * Reading filter forces the lazy ImContactFilter to be built at construction.
     */
    init {
        filter
    }

    /**
     * The type code serves as the view type, which onCreateViewHolder maps back to a row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].type.code
    }

    /**
     * While a constraint is active, the filter's query result replaces the submitted list once it
     * is published, so newSendables is shown only while no search text is set.
     */
    fun updateSendables(newSendables: List<Sendable>) {
        differ.submitList(newSendables)
        if (TextUtils.isEmpty(filterText))
            notifyDataSetChanged()
        else
            filter.filter(filterText)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ForwardContactViewHolder<*>).bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Channel and Group share one layout, and any code not listed here throws.
        if (viewType == SendableType.Member.code) {
            val itemBinding =
                RecyclerViewForwardContactRowItemBinding.inflate(inflater, parent)
            return MemberForwardContactViewHolder(itemBinding, listItemClickListener, groupMemberStatusDataSource)
        } else if (viewType == SendableType.ExternalMember.code) {
            val itemBinding =
                RecyclerViewForwardExternalMemberRowItemBinding.inflate(inflater, parent)
            return ExternalMemberForwardContactViewHolder(itemBinding, listItemClickListener, groupMemberStatusDataSource)
        } else if (viewType == SendableType.Channel.code || viewType == SendableType.Group.code) {
            val itemBinding =
                RecyclerViewForwardChannelRowItemBinding.inflate(inflater, parent)
            return ChannelForwardContactViewHolder(itemBinding, listItemClickListener)
        } else if (viewType == SendableType.BroadcastList.code) {
            val itemBinding =
                RecyclerViewForwardBroadcastRowItemBinding.inflate(inflater, parent)
            return BroadcastForwardContactViewHolder(itemBinding, listItemClickListener)
        } else if (viewType == SendableType.ToT.code) {
            val itemBinding =
                RecyclerViewForwardTotRowItemBinding.inflate(inflater, parent)
            return ToTForwardContactViewHolder(itemBinding, listItemClickListener)
        } else {
            throw (Exception("Unexpected sendable type"))
        }
    }

    inner class ImContactFilter : Filter() {

        // The filter's worker thread waits for the lookup; the Filter publishes the results once
        // loaded.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // The data-source lookup runs on the IO dispatcher while the filter's thread waits, and
            // the Filter calls publishResults from the main thread, so it may touch the differ and
            // adapter.
            val sIL = runBlocking(Dispatchers.IO) {
                filterText = constraint
                if (contactSearchEnabled) {
                    if (TextUtils.isEmpty(constraint))
                        sendableDataSource.getAllSendableIncludingToT()
                    else
                        sendableDataSource.getFilteredSendablesIncludingToT(
                            constraint.toString()
                        )
                } else {
                    if (TextUtils.isEmpty(constraint))
                        sendableDataSource.getAllSendable()
                    else
                        sendableDataSource.getFilteredSendables(
                            constraint.toString()
                        )
                }
            }
            // The count mirrors the list size, and publishResults reads only values.
            results.count = sIL.size
            results.values = sIL
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // A null result becomes an empty list, which clears the rows.
            val sendables = filterResults.values ?: emptyList<Sendable>()
            differ.submitList(sendables as List<Sendable>)
            notifyDataSetChanged()
        }
    }
}
