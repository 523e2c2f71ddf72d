/*
 * Builds the row data for a widget log entry. The widget user id is resolved to a contact name,
 * and the first attending agent becomes the origin. Duration and start time are formatted in the
 * default time zone and locale. The widget type, note and emotion fields then pick icons and flags
 * for WidgetLogRecordViewHolderData, and map suspends for the contact lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.utils.DateUtils

class WidgetLogRecordToViewHolderDataMapper @Inject constructor(
    private val contactDataSource: ContactDataSource
) {
    private suspend fun getRemoteDescription(record: WidgetLogRecord): String {
        val id = record.widgetUserId
        // When no contact matches, widgetUserId itself is shown.
        return contactDataSource.getContactById(id)?.name ?: id
    }

    // Drawable resource ids for the emotion icons
    private fun emotionToIconRes(emotion: String): Int? = when (emotion) {
        "POSITIVE" -> R.drawable.happy
        "NEUTRAL"  -> R.drawable.neutral
        "NEGATIVE" -> R.drawable.sad
        else -> null
    }

    suspend fun map(record: WidgetLogRecord): WidgetLogRecordViewHolderData {
        val destiny = getRemoteDescription(record)

        // Only the first entry is shown; an empty attendedBy list (a chat nobody picked up) shows
        // an empty text.
        val attendedBy = record.widgetAttendedBy.firstOrNull()?.tridentAgentId ?: ""

        // duration and date
        val time = record.widgetTimestamps.duration
        // A missing duration is formatted as zero.
        val uiCallDuration = DateUtils.formatDuration(time ?: 0L)
        val uiCallDate = run {
            val d = Date(record.widgetTimestamps.start)
            // Here e holds the current time and now is set to the record start; only their years
            // are compared, so a start in the current year leaves yyyy out.
            val e = Calendar.getInstance(TimeZone.getDefault())
            val now = Calendar.getInstance(TimeZone.getDefault())
            now.timeInMillis = record.widgetTimestamps.start
            val sdf = if (e.get(Calendar.YEAR) == now.get(Calendar.YEAR))
                SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
            else
                SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
            sdf.format(d)
        }

        // Drawable resource ids for the widget type icon
        val uiTypeIcon = when (record.widgetType) {
            "CALL".lowercase(Locale.ROOT) -> R.drawable.ic_widget_call
            "VIDEO".lowercase(Locale.ROOT) -> R.drawable.ic_widget_video
            else -> R.drawable.ic_widget_chat
        }

        // Null, empty or whitespace-only notes all count as no notes.
        val hasNotes = !record.note.isNullOrBlank()

        val emotions = record.emotions
        // Each emotion maps to an icon only for exactly POSITIVE, NEUTRAL or NEGATIVE; any other
        // value, or a missing emotions object, leaves that icon null.
        val widgetEmotionIcon = emotions?.widget?.let(::emotionToIconRes)
        val agentEmotionIcon  = emotions?.agent?.let(::emotionToIconRes)

        // The type icon matched only the exact lowercase strings call and video, with every other
        // value getting the chat icon; isInformationSelected here reflects notes only.
        return WidgetLogRecordViewHolderData(
            widgetDestiny = destiny,
            widgetOrigin = attendedBy,
            widgetDuration = uiCallDuration,
            widgetDate = uiCallDate,
            widgetIcon = uiTypeIcon,
            isInformationSelected = hasNotes,
            remoteEmotionDrawable = widgetEmotionIcon,
            localEmotionDrawable = agentEmotionIcon,
            isThotAssistVisible = record.hasThotAssistData
        )
    }
}
