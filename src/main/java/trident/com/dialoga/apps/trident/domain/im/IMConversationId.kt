/*
 * Value type grouping convId, tel and bot; equality compares all three.
 */
package trident.com.dialoga.apps.trident.domain.im

data class IMConversationId(val convId: String, val tel: String, val bot: String)
