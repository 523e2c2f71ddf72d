/*
 * Immutable value holder for a channel transfer request: nine read-only fields are set once by an
 * explicit constructor and never reassigned. Hand-written equals, hashCode and toString all cover
 * the same nine fields, so instances behave like a data class when compared, hashed or logged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class ChannelTransferExternalConversationRequest {

    val originUserId: String

    val destinationChannelId: String

    val duid: String

    val bot: String

    val tel: String

    val convId: String

    val timeZoneOffset: Int

    val timeZone: String

    val tms: Long

    /**
     * The parameter order differs from the field order: the Int and the Long come first, then the
     * seven Strings. Seven parameters share the String type, so two swapped positional arguments
     * still compile, and named arguments keep callers correct.
     */
    constructor(
        timeZoneOffset: Int,
        tms: Long,
        originUserId: String,
        destinationChannelId: String,
        duid: String,
        bot: String,
        tel: String,
        convId: String,
        timeZone: String
    ) {
        this.originUserId = originUserId
        this.destinationChannelId = destinationChannelId
        this.duid = duid
        this.bot = bot
        this.tel = tel
        this.convId = convId
        this.timeZoneOffset = timeZoneOffset
        this.timeZone = timeZone
        this.tms = tms
    }

    /**
     * Null or any other type fails the `is` check. The class is final, so that check accepts only
     * this exact class. After that, every field must match, with String compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelTransferExternalConversationRequest) return false

        if (originUserId != other.originUserId) return false
        if (destinationChannelId != other.destinationChannelId) return false
        if (duid != other.duid) return false
        if (bot != other.bot) return false
        if (tel != other.tel) return false
        if (convId != other.convId) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (timeZone != other.timeZone) return false
        if (tms != other.tms) return false

        return true
    }

    /**
     * Folds the same nine fields as equals with the multiplier 31, so equal requests get equal
     * hashes. timeZoneOffset is added raw because an Int hashes to itself. Int arithmetic wraps on
     * overflow, so a negative result is normal.
     */
    override fun hashCode(): Int {
        var result = originUserId.hashCode()
        result = 31 * result + destinationChannelId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        return result
    }

    /**
     * The first literal ends inside the destinationChannelId label and its "=" starts the next
     * piece, so edits must keep the two pieces joined.
     */
    override fun toString(): String {
        return "ChannelTransferExternalConversationRequest(originUserId=$originUserId, destinationChannelId" +
                "=$destinationChannelId, duid=$duid, bot=$bot, tel=$tel, convId=$convId, " +
                "timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms)"
    }
}
