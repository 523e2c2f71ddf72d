/*
 * Gives RecyclerView holders a typed view binding whose root is the row view; bind does nothing
 * unless overridden.
 */
package trident.com.dialoga.apps.trident.ui.fragments.widget.protocol

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class WidgetBindingViewHolder<T : ViewBinding>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(model: ChatProtocolMessageModel) {
    }
}
