package trident.com.dialoga.apps.trident.pojos

/**
 * Mutable holder of the fields of a broadcast list message.
 */
class BroadcastListMessage {

    var messageType: Int = 0
    /**
     * Used as a flag: 0 by default, 1 after markSent.
     */
    var sent: Int = 0
    var senderName: String? = null
    var recipientName: String? = null
    var recipients: List<String>? = null
    /**
     * Caption.
     * The text the user writes as caption for the picture
     */
    var caption: String? = null
    /**
     * Url.
     * The url of the picture the user wants to send
     */
    var url: String? = null
    var thumbnail: String? = null
    var iconUrl: String? = null
    /**
     * Stays 0 until assigned.
     */
    var timestamp: Long = 0


    fun markSent() {
        this.sent = 1
    }


    companion object {

        /**
         * Message type of a broadcast message of type One.
         */
        @JvmField
        var TYPE_ONE = 108
        /**
         * Message type of a broadcast message of type Two.
         */
        @JvmField
        var TYPE_TWO = 109
        /**
         * Message type of a broadcast message of type Three.
         */
        @JvmField
        var TYPE_THREE = 110
        /**
         * Message type of a broadcast message of type Four.
         */
        @JvmField
        var TYPE_FOUR = 111
    }
}
