package trident.com.dialoga.apps.trident.domain.scheduled.model

enum class RepetitionFrequency {
    SINGLE,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY,
}
