/*
 * Base holder whose bind does nothing by default. Each row type overrides bind with its own
 * binding, and the adapter binds through this shared type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny

open class WidgetTransferViewHolder<T: ViewBinding>(private val binding: T): RecyclerView.ViewHolder(binding.root){
    open fun bind(destiny: WidgetTransferableDestiny){}
}
