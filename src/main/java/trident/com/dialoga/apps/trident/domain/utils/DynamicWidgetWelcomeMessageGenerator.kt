/*
 * Builds widget welcome texts from the "welcome" string array of a JSON config. Each entry has its
 * variables filled from the locally stored contact and the channel's name. For example, welcome
 * ["Hi", "Bye"] yields two messages in that order.
 */
package trident.com.dialoga.apps.trident.domain.utils

import androidx.compose.runtime.internal.StabilityInferred

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.replaceVariables

@StabilityInferred(parameters = 0)
class DynamicWidgetWelcomeMessageGenerator(
    private val channelDataStore: ChannelDataStore,
    private val localContactDataSource: LocalContactDataSource
) : WidgetWelcomeMessageGenerator {
    @Throws(JSONException::class)
    override fun generateMessages(json: JSONObject?, channelId: String?): List<String> {
        val messages = mutableListOf<String>()
        // With no local contact the list comes back empty, whatever the JSON holds.
        localContactDataSource.contact?.let { contact ->
            val channel = channelId?.let { channelDataStore.get(it) }
            val channelName = channel?.name
            // A null json or a missing or non-array "welcome" entry also yields an empty list.
            json?.optJSONArray("welcome")?.let { welcome ->
                for (i in 0 until welcome.length()) {
                    messages.add(replaceVariables(contact, welcome.getString(i), channelName))
                }
            }
        }
        return messages
    }
}
