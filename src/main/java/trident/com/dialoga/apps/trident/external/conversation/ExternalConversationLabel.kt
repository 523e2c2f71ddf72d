/*
 * Pairs a label name with its value on an external conversation.
 */
package trident.com.dialoga.apps.trident.external.conversation

data class ExternalConversationLabel(
    val name: String,
    val value: String
)
