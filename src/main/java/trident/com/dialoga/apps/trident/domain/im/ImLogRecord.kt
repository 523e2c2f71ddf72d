/*
 * Holds one IM log record; note is its only var.
 */
package trident.com.dialoga.apps.trident.domain.im

data class ImLogRecord(
    val id: String,
    val imUserId: String,
    val bot: String,
    var note: String?,
    val historyId: String,
    val clientType: String,
    val clientTimestamps: ImLogRecordTimestamps,
    val sortTimestamp: Long,
    val attendedBy: ArrayList<ImLogRecordAttendedBy>,
    val abstractList: List<ImLogAbstract>,
    val hasThotAssistData: Boolean
) {
    /**
     * Builds a new IMConversationId from id, imUserId and bot on each read, so records that share
     * these three values give equal ids.
     */
    val conversationId: IMConversationId
        get() {
            return IMConversationId(id, imUserId, bot)
        }
}
