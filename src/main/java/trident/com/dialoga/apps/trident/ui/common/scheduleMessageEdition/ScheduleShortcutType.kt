package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

enum class ScheduleShortcutType { TODAY, TOMORROW, IN_AN_HOUR, CUSTOM }
