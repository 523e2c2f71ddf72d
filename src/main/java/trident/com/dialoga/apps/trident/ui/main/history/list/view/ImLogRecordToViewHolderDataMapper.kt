/*
 * Builds the display data for an IM history row from an ImLogRecord. It resolves the remote
 * party's name through the contact data source, takes the first attending agent's id, formats the
 * duration and start time, picks an icon for the client, and sets flags for tags and assist data.
 * map suspends because the contact lookup suspends.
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
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.utils.DateUtils

class ImLogRecordToViewHolderDataMapper @Inject constructor(
    private val contactDataSource: ContactDataSource
) {
    private suspend fun getRemoteDescription(imLogRecord: ImLogRecord): String {
        // The IM user id is used as the contact id. When no contact is found, the raw id is shown
        // instead of a name.
        val contact = contactDataSource.getContactById(imLogRecord.imUserId)
        return contact?.name ?: imLogRecord.imUserId
    }

    suspend fun map(imLogRecord: ImLogRecord): ImLogRecordViewHolderData {
        // Description
        val description = getRemoteDescription(imLogRecord)

        // Attended by
        val attended = imLogRecord.attendedBy
        // Stays empty when nobody attended or when the first attendee has no agent id. Only the
        // first attendee is ever shown.
        var attendedBy = ""
        if (attended.isNotEmpty()) {
            attendedBy = attended[0].tridentAgentId ?: ""
        }
        // Duration
        val duration = DateUtils.formatDuration(
            imLogRecord.clientTimestamps.duration ?: 0
        )
        // Timestamp
        val dateObject = Date(imLogRecord.clientTimestamps.start)
        // calendar holds the current time and calendarDate holds the record's start, both in the
        // device's default zone, so the year check uses local time.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val calendarDate = Calendar.getInstance(TimeZone.getDefault())
        calendarDate.timeInMillis = imLogRecord.clientTimestamps.start
        var timestamp: String
        // A start in the current year shows the day, the month abbreviation and the time. A start
        // in any other year also shows the four-digit year.
        timestamp = if (calendar[Calendar.YEAR] == calendarDate[Calendar.YEAR]) {
            val format = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
            format.format(dateObject)
        } else {
            val format = SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
            format.format(dateObject)
        }
        // IM client icon
        val iconId = if (imLogRecord.clientType == "telegram") {
            // Only the exact lowercase value "telegram" gets the Telegram icon. Any other client
            // type falls back to the WhatsApp icon.
            R.drawable.telegram_message_icon
        } else {
            R.drawable.whats_app_message_log_icon
        }
        // Tags
        val hasTags = imLogRecord.abstractList.isNotEmpty()
        // Thot Assist Data
        val hasThotAssistData = imLogRecord.hasThotAssistData
        // isInformationSelected holds whether the record has any abstracts (tags), not whether the
        // row is selected.
        return ImLogRecordViewHolderData(
            imDestiny = description,
            imOrigin = attendedBy,
            imDuration = duration,
            imDate = timestamp,
            imIcon = iconId,
            isInformationSelected = hasTags,
            isThotAssistVisible = hasThotAssistData
        )
    }
}
