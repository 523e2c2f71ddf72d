/*
 * Holds an entry's text, tms and optional user id; its type is LOCAL when a user id is present,
 * otherwise LLM.
 */
package trident.com.dialoga.apps.trident.domain.im

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

data class ImThotAssistMessage(val text: String, val tms: Long, val userId: String?) {
	val type: ThotAssistMessageType
		get() {
			return if (userId != null) ThotAssistMessageType.LOCAL else ThotAssistMessageType.LLM
		}
}
