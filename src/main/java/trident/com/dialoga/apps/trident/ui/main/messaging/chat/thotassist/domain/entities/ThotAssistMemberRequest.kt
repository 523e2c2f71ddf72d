/*
 * Holds one member-to-member request to the assistant as an immutable value, with a hand-written
 * hashCode and toString.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities

data class ThotAssistMemberRequest(
    val tms: Long,
    val userId: String,
    val duid: String,
    val from: String,
    val to: String,
    val text: String,
    val totConfiguration: String
) {
    // toString and hashCode follow the field order, not the constructor order
    override fun hashCode(): Int {
        // Covers all seven properties that the generated equals compares, so equal requests hash
        // alike. Each step is 31*result plus the next hash, and it wraps on Int overflow. A new
        // property must be added here and in toString by hand.
        var result = userId.hashCode()
        result = 31 * result + duid.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + tms.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + totConfiguration.hashCode()
        return result
    }

    override fun toString(): String =
        "ThotAssistMemberRequest(userId=$userId, duid=$duid, from=$from, to=$to, tms=$tms, text=$text, " +
            "totConfiguration=$totConfiguration)"
}
