package trident.com.dialoga.apps.trident.ui.shareWith.domain.entities

enum class ExternalShareScheduleFrequency { NONE, DAILY, WEEKLY, MONTHLY, YEARLY }
