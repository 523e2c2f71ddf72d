/*
 * Syncs stored channels with a JSON channel list. run only launches a coroutine on TridentScope
 * and returns at once; the parsing and storage happen later. The coroutine reads the current
 * channels, parses the payload, deletes any stored CHANNEL entry that is no longer present, and
 * then hands the parsed list to replaceChannels.
 */
package trident.com.dialoga.apps.trident.runnables

import android.util.Log
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.pojos.Channel

/**
 * Store Channel List Runnable.
 */
class StoreChannelListRunnable constructor(
    private val channelDataStore: ChannelDataStore,
    private val data : String,
    private val tridentScope: TridentScope
) : Runnable {
    
    override fun run() {
        tridentScope.launch {
            try {
                // The payload uses the same envelope as the broadcast list: "text" holds the JSON
                // array as a string.
                val envelope = JSONObject(data)
                val text: String = envelope.getString("text")

                val channels = JSONArray(text)

                // Read before parsing. Any malformed entry throws and ends the whole job through
                // the catch, so no deletion or replacement happens.
                val foundChannels = channelDataStore.getAll()

                val parsedChannels = mutableListOf<Channel>()

                for (i in 0 until channels.length()) {
                    val channelEntry = channels.getJSONObject(i)
                    val members = channelEntry.getJSONArray("members")
                    val membersList = mutableListOf<String>()
                    for (j in 0 until members.length()) {
                        val member = members.getString(j)
                        membersList.add(member)
                    }
                    // Every parsed entry is typed CHANNEL, whatever else the JSON contains.
                    parsedChannels.add(
                        Channel(
                            channelEntry.getString("id"),
                            channelEntry.getString("groupId"),
                            channelEntry.getString("name"),
                            Channel.Type.CHANNEL,
                            membersList
                        )
                    )
                }

                // Remove stored channels that are no longer present in the received list
                foundChannels.forEach {
                    // Stored entries of other types are never deleted here. A CHANNEL entry
                    // survives only if contains finds an equal Channel under that class's
                    // equality, and deletion uses its getChannelOrGroupId value.
                    if (it.type == Channel.Type.CHANNEL) {
                        if (!parsedChannels.contains(it)) {
                            channelDataStore.deleteChannel(it.getChannelOrGroupId())
                        }
                    }
                }

                // Runs after the deletions. An empty array parses to an empty list, which deletes
                // every stored CHANNEL entry before this call.
                channelDataStore.replaceChannels(parsedChannels)

            } catch (e: JSONException) {
                Log.e(TAG, "Error", e)
            }
        }
    }

    companion object {
        /**
         * TAG for logging.
         */
        private const val TAG = "StoreChannelListRunnable"
    }
}
