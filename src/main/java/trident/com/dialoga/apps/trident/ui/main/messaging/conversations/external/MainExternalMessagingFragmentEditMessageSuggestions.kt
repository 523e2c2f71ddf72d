/*
 * Fills the message input's drop-down suggestions from the chat protocol messages. The
 * conversation's assignee, with its group prefix stripped, is looked up in the channel store. Each
 * message text is passed through replaceVariables with the contact and that assignee's name, which
 * is null when there is no assignee. The strings go into an ArrayAdapter that is attached to the
 * input on the main dispatcher of viewLifecycleScope.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.view.ViewGroup
import android.widget.ArrayAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.stripGroupPrefix
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.replaceVariables
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope

internal class MainExternalMessagingFragmentEditMessageSuggestions(private val fragment: MainExternalMessagingFragment) {
    suspend fun invoke() {
        // With no contact it returns before touching the input.
        val contact = fragment.localContactDataSource.contact ?: return
        val conversation = fragment.externalConversationDataStore.findConversation(fragment.conversationId)
        val assignee = when (val assignee = conversation?.assignee) {
            null -> null
            else -> fragment.channelDataStore.get(assignee.stripGroupPrefix())
        }
        val context = fragment.requireContext()
        val messages = fragment.chatProtocolMessages.getChatProtocolMessageList("", false).map {
            replaceVariables(contact, it.text, assignee?.name)
        }
        val adapter = ArrayAdapter(context, R.layout.simple_list_item_1_custom_small_text, messages)
        fragment.viewLifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.editMessage.run {
                setAdapter(adapter)
                dropDownWidth = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }
}
