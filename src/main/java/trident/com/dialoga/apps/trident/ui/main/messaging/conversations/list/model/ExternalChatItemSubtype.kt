package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.model

/** The channel an external conversation comes through. */
enum class ExternalChatItemSubtype {
    WHATSAPP,
    TELEGRAM,
    UNKNOWN,
    CHAT,
    CALL,
    VIDEO
}
