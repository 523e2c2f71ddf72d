/*
 * Holds a general assistant request. Kotlin generates equals, hashCode and toString from all eight
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities

data class ThotAssistRequest(
        val userId: String,
        val duid: String,
        val service: Long,
        val ani: Long,
        val tms: Long,
        val text: String,
        val uid: String,
        val totConfiguration: String
)
