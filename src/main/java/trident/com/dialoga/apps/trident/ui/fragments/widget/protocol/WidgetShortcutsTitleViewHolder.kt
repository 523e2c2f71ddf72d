/*
 * Binds a title row by copying the wrapped message's text into the row's text view, replacing any
 * text from an earlier bind when the holder is reused.
 */
package trident.com.dialoga.apps.trident.ui.fragments.widget.protocol

import trident.com.dialoga.apps.trident.databinding.ChatProtocolTitleRowBinding

class WidgetShortcutsTitleViewHolder(
    binding: ChatProtocolTitleRowBinding
) : WidgetBindingViewHolder<ChatProtocolTitleRowBinding>(binding) {

    override fun bind(model: ChatProtocolMessageModel) {
        binding.textView.text = model.message.text
    }
}
