/*
 * Wraps the example list, marked immutable for Compose stability.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.compose.runtime.Immutable

/**
 * Promises Compose that instances never change, so composables taking it may skip recomposition
 * when it is equal.
 */
@Immutable
data class CallLLMExampleMessages(
    val list: List<CallLLMExampleMessage>
)
