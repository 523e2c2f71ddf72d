/*
 * Describes the socket request "getGroupsIMChannels", which always sends an empty JSON payload.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class GetGroupsIMChannelsEvent : Emitable {
    override val action: String
        get() = "getGroupsIMChannels"

    /**
     * A new empty JSONObject is created on every read, so a change made to one read is not seen by
     * the next.
     */
    override val payload: JSONObject
        get() = JSONObject()
}
