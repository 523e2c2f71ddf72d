/*
 * Value type for one member message notification; equality stays the generated one over all four
 * fields.
 */
package trident.com.dialoga.apps.trident.domain.notifications

data class ImMemberMessageNotification(
    val timestamp: Long,
    val messageId: String,
    val text: String,
    val sender: String
) {
    /**
     * Hashes the same four fields that equals compares, starting from messageId, so equal
     * instances share a hash.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + text.hashCode()
        return 31 * result + sender.hashCode()
    }

    override fun toString(): String =
        "ImMemberMessageNotification(messageId=$messageId, timestamp=$timestamp, text=$text, sender=$sender)"
}
