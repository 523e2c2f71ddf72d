/*
 * Turns a VideoRecord into the display strings and icon id for one history list row. map gets the
 * remote party's name through ContactDataSource and shows the other number as origin. It formats
 * duration and start time with the device's default time zone and locale, chooses the direction
 * icon, sets the information flag, and packs everything into VideoRecordViewHolderData. map
 * suspends because the contact lookup does.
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
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.utils.DateUtils

class VideoRecordToViewHolderDataMapper @Inject constructor(
    private val contactDataSource: ContactDataSource
) {
    private suspend fun getRemoteDescription(record: VideoRecord): String {
        // Type 1 looks up service and every other type looks up ani; map shows the opposite field
        // as origin, so the same number never appears twice.
        val id = when (record.type) {
            1 -> record.service
            else -> record.ani
        }
        // When no contact matches, the raw id itself is shown.
        return contactDataSource.getContactById(id)?.name ?: id
    }

    suspend fun map(record: VideoRecord): VideoRecordViewHolderData {
        val destiny = getRemoteDescription(record)

        val origin = if (record.type == 1) record.ani
        else record.service
        val uiCallDuration = DateUtils.formatDuration(record.duration.total.toLong())
        val uiCallDate = run {
            val data = Date(record.events.start)
            val logEventDateTime = Calendar.getInstance(TimeZone.getDefault()).apply {
                timeInMillis = record.events.start
            }
            val nowDateTime = Calendar.getInstance(TimeZone.getDefault())
            // Only the year decides the pattern: a start in the current year leaves the year out,
            // and any other year adds yyyy between the month and the time.
            val sdf = if (nowDateTime.get(Calendar.YEAR) == logEventDateTime.get(Calendar.YEAR)) {
                SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
            }
            sdf.format(data)
        }
        // Drawable resource ids for the call type icon
        val uiCallType = when (record.type) {
            // Only type 0 gets the incoming icon; type 1 and any unknown type get the outgoing
            // one.
            0 -> R.drawable.ic_call_indicator_record_details__video_in_item
            else -> R.drawable.ic_call_indicator_record_details__video_out_item
        }
        // True when transcriptions exist or a summary is present, even an empty summary.
        val isInformationSelected = when {
            record.hasTranscriptions -> true
            record.summary != null -> true
            else -> false
        }
        return VideoRecordViewHolderData(
            videoDestiny = destiny,
            videoOrigin = origin,
            videoDuration = uiCallDuration,
            videoDate = uiCallDate,
            videoTypeIcon = uiCallType,
            isInformationSelected = isInformationSelected
        )
    }
}
