/*
 * Binds one shortcut message row and chooses both the text shown and the text sent on tap.
 * Messages with variables show and send the output of replaceVariables for the contact and
 * channelId. Other messages show their description but send their raw text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts

import androidx.appcompat.widget.TooltipCompat
import trident.com.dialoga.apps.trident.databinding.ChatProtocolMessageRowBinding
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessageListener
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.ui.fragments.widget.protocol.ChatProtocolMessageModel
import trident.com.dialoga.apps.trident.ui.fragments.widget.protocol.WidgetBindingViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.replaceVariables

class WidgetShortcutsMessageViewHolder(
    binding: ChatProtocolMessageRowBinding,
    private val messageListener: ChatProtocolMessageListener,
    private val contact: Contact,
    private val channelId: String?
) : WidgetBindingViewHolder<ChatProtocolMessageRowBinding>(binding) {
    override fun bind(model: ChatProtocolMessageModel) {
        if (model.message.hasVariables) {
            val text =
                replaceVariables(
                    contact,
                    model.message.text,
                    channelId
                )
            binding.textView.text = text
            // The tag carries the text that a tap hands to the listener, so both branches have to
            // set it.
            binding.textView.tag = text
        }else{
            binding.textView.text = model.message.desc
            binding.textView.tag = model.message.text
        }
        // The tooltip always shows the raw text, even when variables were replaced above.
        TooltipCompat.setTooltipText(binding.textView, model.message.text)
        binding.textView.setOnClickListener {
            messageListener.onMessageSelected(binding.textView.tag as String)
        }
    }
}
