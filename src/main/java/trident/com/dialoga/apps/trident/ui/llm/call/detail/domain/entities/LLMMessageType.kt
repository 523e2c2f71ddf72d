package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities

/** Who wrote a call LLM message: the user (LOCAL) or the model (LLM). */
enum class LLMMessageType {
    LOCAL,
    LLM
}
