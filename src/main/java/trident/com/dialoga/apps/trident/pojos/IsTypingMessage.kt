/*
 * Mutable holder for one typing notification. stage and timeoutMs start at 0 and can change only
 * through markStageActive, which sets 1, and resetTimeoutMs, which sets 300.
 */
package trident.com.dialoga.apps.trident.pojos

class IsTypingMessage {
    var kind = 0
    var conversationId: String? = null
    var chatName: String? = null
    var userName: String? = null
    var contactName: String? = null
    var deviceId: String? = null
    var typingDuration = 0
    var timestamp: Long = 0
    var stage = 0
        private set
    var timeoutMs = 0
        private set

    fun markStageActive() {
        stage = 1
    }

    fun resetTimeoutMs() {
        timeoutMs = 300
    }

}
