package trident.com.dialoga.apps.trident.domain.scheduled.model

enum class RecipientType {
    USER,
    GROUP,
    CHANNEL,
    BROADCAST,
}
