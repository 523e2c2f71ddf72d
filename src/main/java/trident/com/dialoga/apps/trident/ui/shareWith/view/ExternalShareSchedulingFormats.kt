/*
 * Formats Date values into locale-dependent schedule text and joins weekdays into a localized
 * list. Each date formatter converts through toLocalDateTime in the device time zone, then picks a
 * pattern by the default locale's language code, with a numeric fallback for other languages.
 * Month names follow the default locale because ofPattern gets no explicit Locale.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.content.Context
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek

/**
 * The same Date can show a different clock time or even a different day on devices set to
 * different zones.
 */
private fun toLocalDateTime(date: Date): LocalDateTime {
    return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
}

fun formatDateTime(date: Date): String {
    // There is no "es" branch here, unlike the recurrence formatters, so Spanish gets the numeric
    // fallback.
    val pattern = when (Locale.getDefault().language) {
        "en" -> "MMMM d, yyyy h:mm a"
        "pt" -> "d 'de' MMMM 'de' yyyy HH:mm"
        "fr" -> "d MMMM yyyy HH:mm"
        "de" -> "d. MMMM yyyy HH:mm"
        "it" -> "d MMMM yyyy HH:mm"
        else -> "dd/MM/yyyy HH:mm"
    }

    return toLocalDateTime(date).format(
        DateTimeFormatter.ofPattern(pattern)
    )
}

fun formatTime(date: Date): String {
    // hh is the zero-padded 12-hour field for every language, so 15:05 prints as "03:05 PM" in
    // English.
    return toLocalDateTime(date).format(
        DateTimeFormatter.ofPattern("hh:mm a")
    )
}

fun formatMonthlyRecurrence(date: Date): String {
    // Quoted text is literal and d is the unpadded day, so in English the 5th at 15:05 gives "The
    // day 5 of every month at 3:05 PM". Unlisted languages get a plain date without recurrence
    // wording.
    val pattern = when (Locale.getDefault().language) {
        "en" -> "'The day 'd' of every month at' h:mm a"
        "pt" -> "'No dia 'd' de cada mês às' HH:mm"
        "es" -> "'El día 'd' de cada mes a las' HH:mm"
        "fr" -> "'Le jour 'd' de chaque mois à' HH:mm"
        "de" -> "'Am Tag 'd' jeden Monat um' HH:mm"
        "it" -> "'Il giorno 'd' di ogni mese alle' HH:mm"
        else -> "dd/MM/yyyy HH:mm"
    }

    return toLocalDateTime(date).format(
        DateTimeFormatter.ofPattern(pattern)
    )
}

fun getJoinedDayNames(context: Context, days: Set<DayOfWeek>): String {
    // reduce throws on an empty collection, hence the early return.
    if (days.isEmpty()) {
        return ""
    }
    return days
        .sorted()
        .map { context.getString(getDayOfWeekStringRes(it)) }
        .reduce { acc, day ->
            if (acc.isBlank()) day else "$acc, $day"
        }
}

fun getDayOfWeekStringRes(day: DayOfWeek): Int {
    // There is no else branch, so a new DayOfWeek constant will not compile until it is mapped
    // here.
    return when (day) {
        DayOfWeek.SUNDAY    -> R.string.day_sunday
        DayOfWeek.MONDAY    -> R.string.day_monday
        DayOfWeek.TUESDAY   -> R.string.day_tuesday
        DayOfWeek.WEDNESDAY -> R.string.day_wednesday
        DayOfWeek.THURSDAY  -> R.string.day_thursday
        DayOfWeek.FRIDAY    -> R.string.day_friday
        DayOfWeek.SATURDAY  -> R.string.day_saturday
    }
}

/**
 * Formats the date as annual recurrence.
 * Examples: "Annually every November 24", "Anualmente cada 24 de novembro"
 */
fun formatYearlyRecurrence(date: Date): String {
    val pattern = when (Locale.getDefault().language) {
        "en" -> "'Annually every' MMMM d"           // → "Annually every November 24"
        "pt" -> "'Anualmente cada' d 'de' MMMM"     // → "Anualmente cada 24 de novembro"
        "es" -> "'Anualmente cada' d 'de' MMMM"     // → "Anualmente cada 24 de noviembre"
        "fr" -> "'Annuellement chaque' d MMMM"      // → "Annuellement chaque 24 novembre"
        "de" -> "'Jährlich am' d. MMMM"             // → "Jährlich am 24. November"
        "it" -> "'Annualmente ogni' d MMMM"         // → "Annualmente ogni 24 novembre"
        else -> "EEEE, dd/MM/yyyy"
    }

    return toLocalDateTime(date).format(
        DateTimeFormatter.ofPattern(pattern)
    )
}
