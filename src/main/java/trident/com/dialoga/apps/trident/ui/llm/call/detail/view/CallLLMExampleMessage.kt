/*
 * Holds the text of one suggested example prompt.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

data class CallLLMExampleMessage(
    val text: String,
)
