package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Represents the LLM history
 */
@StabilityInferred(parameters = 0)
data class LLMMessageHistory(
    val messages: List<LLMMessage>,
    val balloonPosition: Int?
)
