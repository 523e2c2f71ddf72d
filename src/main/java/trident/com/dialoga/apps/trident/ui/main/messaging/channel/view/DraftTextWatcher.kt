package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.text.TextUtils
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class DraftTextWatcher(private val fragment: MainChannelMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        // Empty text is skipped, so clearing the field does not update the draft.
        if (!TextUtils.isEmpty(charSequence)) {
            fragment.draftViewModel.updateDraft(charSequence.toString())
        }
    }
}
