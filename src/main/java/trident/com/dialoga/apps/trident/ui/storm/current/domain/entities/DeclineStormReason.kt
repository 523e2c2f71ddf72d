package trident.com.dialoga.apps.trident.ui.storm.current.domain.entities

/** Why a storm preview call is declined: by the user, or because its preview time ran out. */
enum class DeclineStormReason {
    userDecline,
    timeout
}
