package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities

/** Who wrote a THOT Assist message: the user (LOCAL) or the assistant (LLM). */
enum class ThotAssistMessageType {
    LOCAL,
    LLM
}
