/*
 * Pairs a conversation id with a mutable list of ImThotAssistMessage entries.
 */
package trident.com.dialoga.apps.trident.domain.im

data class ImThotAssistChat(
	val convId: String,
	val messages: ArrayList<ImThotAssistMessage>)
