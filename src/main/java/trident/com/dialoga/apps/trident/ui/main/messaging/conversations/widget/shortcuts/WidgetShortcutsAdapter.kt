/*
 * Feeds a RecyclerView with chat protocol messages and splits them into title rows and message
 * rows using each message's isTitle flag. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching row binding, and onBindViewHolder wraps the message in a
 * ChatProtocolMessageModel for the holder. The listener, contact and channelId go unchanged to
 * every message holder. The messages list is public and mutable, so a caller can swap it but must
 * then notify the adapter itself.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.ChatProtocolMessageRowBinding
import trident.com.dialoga.apps.trident.databinding.ChatProtocolTitleRowBinding
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessage
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessageListener
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.ui.fragments.widget.protocol.ChatProtocolMessageModel
import trident.com.dialoga.apps.trident.ui.fragments.widget.protocol.WidgetBindingViewHolder
import trident.com.dialoga.apps.trident.ui.fragments.widget.protocol.WidgetShortcutsTitleViewHolder

class WidgetShortcutsAdapter(
    var messages: List<ChatProtocolMessage>,
    private val messageListener: ChatProtocolMessageListener,
    private val channelId: String?,
    private val contact: Contact
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = this.messages.size

    override fun getItemViewType(position: Int): Int =
        if (this.messages[position].isTitle) {
            TITLE_VIEW_TYPE
        } else {
            MESSAGE_VIEW_TYPE
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WidgetBindingViewHolder<*>).bind(ChatProtocolMessageModel(this.messages[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TITLE_VIEW_TYPE -> {
                WidgetShortcutsTitleViewHolder(ChatProtocolTitleRowBinding.inflate(inflater, parent))
            }

            MESSAGE_VIEW_TYPE -> {
                WidgetShortcutsMessageViewHolder(
                    ChatProtocolMessageRowBinding.inflate(inflater, parent),
                    this.messageListener,
                    this.contact,
                    this.channelId
                )
            }

            else -> {
                // Any unknown view type falls back to a message row, so only type 1 ever gives a
                // title row.
                WidgetShortcutsMessageViewHolder(
                    ChatProtocolMessageRowBinding.inflate(inflater, parent),
                    this.messageListener,
                    this.contact,
                    this.channelId
                )
            }
        }
    }

    companion object {
        private const val TITLE_VIEW_TYPE = 1
        private const val MESSAGE_VIEW_TYPE = 2
    }
}
