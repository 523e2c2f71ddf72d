/*
 * Mirrors the channel request, with groupId in place of channelId. Equals keeps the data-class
 * default over all six fields, while hashCode and toString are hand-written.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api

data class MarkAsReadGroupRequest(
    val timeZoneOffset: Int,
    val readTms: Long,
    val userId: String,
    val duid: String,
    val groupId: String,
    val timeZone: String
) {
    // Lists the fields starting with userId rather than in constructor order.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash. Int overflow wraps silently,
        // so negative results are normal.
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + readTms.hashCode()
        return result
    }

    override fun toString(): String =
        "MarkAsReadGroupRequest(userId=$userId, duid=$duid, groupId=$groupId, " +
            "timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, readTms=$readTms)"
}
