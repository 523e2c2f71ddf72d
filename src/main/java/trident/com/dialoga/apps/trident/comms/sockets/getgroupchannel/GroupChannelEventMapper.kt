package trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel

import org.json.JSONObject

/** Unread messages of one group or channel, as the getGroupChannel reply lists them. */
data class GroupChannelUnread(val groupId: String, val count: Int)

/**
 * Reads the getGroupChannel reply. Its first argument has the shape of the other unread-count
 * replies: {data:{body:{data:[{groupId, count}]}}}.
 */
class GroupChannelEventMapper {

    fun map(args: Array<Any?>): List<GroupChannelUnread> {
        val json = args.firstOrNull() as? JSONObject ?: JSONObject(args.firstOrNull()?.toString() ?: return emptyList())
        val entries = json.optJSONObject("data")?.optJSONObject("body")?.optJSONArray("data") ?: return emptyList()
        return (0 until entries.length()).mapNotNull { i ->
            entries.optJSONObject(i)?.let { GroupChannelUnread(it.getString("groupId"), it.optInt("count")) }
        }
    }
}
