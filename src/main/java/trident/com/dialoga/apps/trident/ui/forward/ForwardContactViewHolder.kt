/*
 * Base row holder for the forward list: it keeps the typed binding, and its bind does nothing
 * until a subclass overrides it.
 */
package trident.com.dialoga.apps.trident.ui.forward

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import trident.com.dialoga.apps.trident.pojos.Sendable

open class ForwardContactViewHolder<T: ViewBinding>(private val binding: T) :
    RecyclerView.ViewHolder(binding.root) {
    open fun bind(sendable: Sendable) {}
}
