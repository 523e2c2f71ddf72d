/*
 * Immutable request holding user and device identifiers, time zone data, a Long tms and a Long
 * next. It compares, hashes and prints by all six properties, in declaration order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class FetchExternalConversationsRequest(
    val userId: String,
    val duid: String,
    val timeZoneOffset: Int,
    val timeZone: String,
    val tms: Long,
    val next: Long
) {

    /**
     * After the identity shortcut and type check, the six properties are compared in turn, and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchExternalConversationsRequest) return false

        if (userId != other.userId) return false
        if (duid != other.duid) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (timeZone != other.timeZone) return false
        if (tms != other.tms) return false
        if (next != other.next) return false

        return true
    }

    /**
     * The two Longs, tms and next, each hash as their high half XOR their low half. For example,
     * next = 1 contributes 1 before the multiply.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        result = 31 * result + next.hashCode()
        return result
    }

    /**
     * Prints every property, including the identifiers, in declaration order.
     */
    override fun toString(): String {
        return "FetchExternalConversationsRequest(userId=$userId, duid=$duid, " +
                "timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms, next=$next)"
    }
}
