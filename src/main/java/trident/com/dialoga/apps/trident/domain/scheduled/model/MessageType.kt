package trident.com.dialoga.apps.trident.domain.scheduled.model

enum class MessageType {
    TEXT,
    FILE,
}
