package trident.com.dialoga.apps.trident.ui.shareWith.domain.entities

enum class DayOfWeek {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    companion object {
        fun allDays(): List<DayOfWeek> = values().toList()

        fun getWeekDays(): List<DayOfWeek> = values().toList()
    }
}
