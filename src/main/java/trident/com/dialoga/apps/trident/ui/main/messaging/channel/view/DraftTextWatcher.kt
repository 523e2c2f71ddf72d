package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class DraftTextWatcher(private val fragment: MainChannelMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        // Every change, including clearing the field, updates the draft.
        fragment.draftViewModel.updateDraft(charSequence.toString())
    }
}
