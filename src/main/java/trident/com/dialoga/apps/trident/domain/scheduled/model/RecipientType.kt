package trident.com.dialoga.apps.trident.domain.scheduled.model

/** In the order of the scheduled message actions (231 user, 238 channel, 239 group, 240 broadcast list). */
enum class RecipientType {
    USER,
    CHANNEL,
    GROUP,
    BROADCAST,
}
