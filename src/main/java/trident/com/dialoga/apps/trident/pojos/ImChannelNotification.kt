/*
 * Immutable holder for a notification's text, timestamp, sender, channelId and messageId. Equality
 * compares all five.
 */
package trident.com.dialoga.apps.trident.pojos

data class ImChannelNotification(
        val text: String,
        val timestamp: Long,
        val sender: String,
        val channelId: String,
        val messageId: String

)
