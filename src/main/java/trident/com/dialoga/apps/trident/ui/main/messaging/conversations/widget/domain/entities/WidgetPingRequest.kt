/*
 * Only id is required; title and content fall back to fixed English attention text when omitted.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

data class WidgetPingRequest(
    val title: String = "Attention",
    val content: String = "The agent is requesting your attention",
    val id: String
)
