package trident.com.dialoga.apps.trident.external.conversation

/** State of a WhatsApp conversation; the screens branch on the ordinal, so keep the order. */
enum class ExternalConversationState {
    ACCEPTED,
    PENDING,
    REJECTED,
    TRANSFER,
    CLOSED,
    EXPIRED,
    INACTIVE,
    REACTIVATING,
    ALREADY_ACCEPTED
}
