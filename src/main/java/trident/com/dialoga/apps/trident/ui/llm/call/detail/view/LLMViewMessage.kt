/*
 * Holds one chat message's ID, text, time string and message type.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessageType

data class LLMViewMessage(val ID: String, val text: String, val time: String, val type: LLMMessageType)
