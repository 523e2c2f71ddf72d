/*
 * Immutable holder for a request to close a conversation, with eight read-only fields set once in
 * the constructor. equals, hashCode and toString are written by hand over all eight fields, giving
 * value semantics like a data class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

class CloseExternalConversationRequest {

    val userId: String

    val duid: String

    val bot: String

    val tel: String

    val convId: String

    val timeZoneOffset: Int

    val timeZone: String

    val tms: Long

    /**
     * The parameter order differs from the field order: timeZoneOffset and tms lead, followed by
     * six Strings. Swapping two String arguments still compiles, so callers are safer with named
     * arguments.
     */
    constructor(
        timeZoneOffset: Int,
        tms: Long,
        userId: String,
        duid: String,
        bot: String,
        tel: String,
        convId: String,
        timeZone: String
    ) {
        this.userId = userId
        this.duid = duid
        this.bot = bot
        this.tel = tel
        this.convId = convId
        this.timeZoneOffset = timeZoneOffset
        this.timeZone = timeZone
        this.tms = tms
    }

    /**
     * Null, other types and other classes return false. Otherwise the result is true only when all
     * eight fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseExternalConversationRequest) return false

        if (userId != other.userId) return false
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
     * Uses the same eight fields as equals, each step being 31 * result + field hash. This keeps
     * the hash consistent with equality. Overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + bot.hashCode()
        result = 31 * result + tel.hashCode()
        result = 31 * result + convId.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + tms.hashCode()
        return result
    }

    override fun toString(): String {
        return "CloseExternalConversationRequest(userId=$userId, duid=$duid, bot=$bot, tel=$tel," +
                " convId=$convId, timeZoneOffset=$timeZoneOffset, timeZone=$timeZone, tms=$tms)"
    }
}
