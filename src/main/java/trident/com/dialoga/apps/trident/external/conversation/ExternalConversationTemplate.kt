/*
 * Pairs a template key with its ordered list of string values.
 */
package trident.com.dialoga.apps.trident.external.conversation

data class ExternalConversationTemplate(
    val key: String,
    val value: List<String>
)
