package trident.com.dialoga.apps.trident.pojos

/**
 * Delivery state of a message. value is the code stored in the database and sent by the server;
 * the ordinal picks the status badge (MessageStatusIconAssets).
 */
enum class MessageStatus(val value: Int) {
    SENT(0),
    SERVER_RECEIVED(1),
    REACHED_DESTINATION(2),
    READ(3),
    UNKNOWN(4),
    UPLOADING_FILE(5);

    companion object {
        /** An unknown code gives UNKNOWN. */
        fun fromValue(value: Int): MessageStatus = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
