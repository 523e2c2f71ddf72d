/*
 * Copies each text change of the watched field into the fragment's edit view model as a String, so
 * it tracks the current text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class EditTextWatcher(private val fragment: MainChannelMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        fragment.editViewModel.setEditText(charSequence.toString())
    }
}
