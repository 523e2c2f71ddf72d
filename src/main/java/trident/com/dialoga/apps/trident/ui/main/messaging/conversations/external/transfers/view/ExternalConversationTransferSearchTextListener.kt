/*
 * Wraps a text-change callback so that each new value is stored in textState first and then passed
 * to onValueChange.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.runtime.MutableState

class ExternalConversationTransferSearchTextListener (val onValueChange: (String) -> Unit,val textState:MutableState<String>):(String)->Unit {
    override fun invoke(value: String) {
        textState.value = value
        onValueChange(value)
    }
}
