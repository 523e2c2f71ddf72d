/*
 * Holds the six fields of one channel mark-as-read report. Equality stays the data-class default
 * over all fields, while hashCode and toString are written by hand.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api

data class MarkAsReadChannelRequest(
    val timeZoneOffset: Int,
    val readTms: Long,
    val userId: String,
    val duid: String,
    val channelId: String,
    val timeZone: String
) {
    // Lists the fields starting with userId rather than in constructor order.
    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, so equal requests still get equal
        // hashes; only the mixing order differs.
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + channelId.hashCode()
        // The Int offset is added as is, with no hashCode call.
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + readTms.hashCode()
        return result
    }

    override fun toString(): String =
        "MarkAsReadChannelRequest(userId=$userId, duid=$duid, channelId=$channelId, " +
            "timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, readTms=$readTms)"
}
