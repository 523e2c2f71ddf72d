/*
 * Base list holder, generic over a view binding: it hands the binding's root view to RecyclerView
 * and offers a bind hook that does nothing unless a subclass overrides it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage

open class ExternalDetailMessageViewHolder<T: ViewBinding>(private val binding: T) : RecyclerView.ViewHolder(binding.root) {
    open fun bind(widgetMessageModel: ZenleLinDetailMessage){}
}
