/*
 * Fills the message input's autocomplete dropdown with the chat protocol messages. Each message
 * has its variables replaced using the current contact and the channel's name, and the item click
 * listener is attached afterwards.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.widget.ArrayAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R

internal suspend fun MainWidgetMessagingFragment.setMessageListAdapter(channelId: String) {
    // With no contact, the adapter is left as it was, but the click listener below is still set.
    localContactDataSource.contact?.let {
        val adapter = this@setMessageListAdapter.requireContext()
        // This local list hides the fragment's chatProtocolMessages property for the rest of the
        // block.
        val chatProtocolMessages = chatProtocolMessages.getChatProtocolMessageList("", false)

        val list = ArrayList<String>(
            chatProtocolMessages.size
        )
        val iterator = chatProtocolMessages.iterator()

        while (iterator.hasNext()) {
            list.add(
                replaceVariables(
                    it,
                    iterator.next().text,
                    channelDataStore.get(channelId)?.name
                )
            )
        }

        val arrayAdapter =
            ArrayAdapter(adapter, R.layout.support_simple_spinner_dropdown_item, list)
        // The adapter is built on the caller's dispatcher, but attaching it to the view happens on
        // the main dispatcher.
        withContext(Dispatchers.Main) {
            binding.channelInput.setAdapter(arrayAdapter)
            // The value -1 is the platform's match-parent constant, so the dropdown is as wide as
            // the input.
            binding.channelInput.dropDownWidth = -1
        }
    }
    binding.channelInput.onItemClickListener = MainWidgetMessagingItemClickListener(this)
}
