/*
 * Holds one question and its answer; response and responseDate are nullable, so a question can
 * exist without an answer.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 0)
data class LLMMessage(val questionDate: Date, val responseDate: Date?,
                      val question: String, val response: String?)
