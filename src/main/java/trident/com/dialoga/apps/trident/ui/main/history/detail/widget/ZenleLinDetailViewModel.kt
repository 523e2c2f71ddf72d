/*
 * Loads one widget log record, picked by the id in saved state, and keeps this screen's LiveData
 * fields matched to it. The init block runs on the IO dispatcher. It reads the latest record once
 * and then collects the record's flow. Each non-null record goes through updateWidgetData, which
 * derives every field and sends it with postValue, because that work runs off the main thread. The
 * record is stored in currentRecord only after all fields are posted. hangUp just hands the record
 * id to the navigation coordinator.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.DateUtils

@HiltViewModel
class ZenleLinDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dataStore: WidgetLogDataStore,
    private val contactDataSource: ContactDataSource,
    private val userDataSource: UserDataSource,
    private val navigationCoordinator: NavigationCoordinator
) : ViewModel() {

    /**
     * If the saved state has no "widget_record_id", the id falls back to an empty string and is
     * passed unchanged to the data store.
     */
    val recordId: String = savedStateHandle.get<String>("widget_record_id") ?: ""

    val callerName = MutableLiveData<String>()         // -> widgetUserId description
    val firstAgentName = MutableLiveData<String>()     // -> attendedBy[0]
    val durationText = MutableLiveData<String>()       // -> timestamps.duration
    val dateText = MutableLiveData<String>()           // -> timestamps.start
    val iconRes = MutableLiveData<Int>()               // -> CALL, VIDEO or other (icon)
    val phoneNumber = MutableLiveData<String>()        // -> widgetUserId
    val callType = MutableLiveData<String>()          // -> call/video
    val startTime = MutableLiveData<String>()         // -> timestamps.start
    val endTime = MutableLiveData<String>()           // -> widgetTimestamps.end
    val waitingTime = MutableLiveData<String>()       // -> widgetTimestamps.responseTime
    val talkTime = MutableLiveData<String>()          // -> widgetTimestamps.duration

    val isPlayable = MutableLiveData(false)
    val attendedByList = MutableLiveData<List<WidgetLogRecordAttendedByViewHolderData>>()
    val noteText = MutableLiveData("")
    val hasNote = MutableLiveData(false)
    val userGroup = MutableLiveData("")
    val relatedRecords = MutableLiveData<List<WidgetLogRecordAbstract>>(emptyList())
    val secondarySentimentIcon = MutableLiveData<Int?>(null)
    val sentimentIcon = MutableLiveData<Int?>(null)

    val languagesText = MutableLiveData("")
    val secondLanguageText = MutableLiveData("")
    val thirdLanguageText = MutableLiveData("")

    var currentRecord: WidgetLogRecord? = null
        private set

    init {
        // The initial read and the flow both feed updateWidgetData. collectLatest cancels an
        // update still running when a newer record arrives, so a cancelled run may have posted
        // only some fields before the newer run posts them all.
        viewModelScope.launch(Dispatchers.IO) {
            // Cargar el registro actual
            val record = dataStore.getLatestRecord(recordId)
            if (record != null) {
                updateWidgetData(record)
            }

            // Escuchar actualizaciones del registro
            dataStore.getZenleLinFlow(recordId).collectLatest { updatedRecord ->
                if (updatedRecord != null) {
                    updateWidgetData(updatedRecord)
                }
            }
        }
    }

    /**
     * Only forwards the record id to notifyUserChat; no state here changes.
     */
    fun hangUp() {
        navigationCoordinator.notifyUserChat(recordId)
    }

    /**
     * A known contact gives "name (id)", so a contact named Support with id 1001 gives "Support
     * (1001)". An unknown id is returned as is.
     */
    private suspend fun getUserDescription(userId: String):String{
        val user = contactDataSource.getContactById(userId)

        return if (user != null) {
            "${user.name} (${userId})"
        } else {
            userId
        }
    }

    private suspend fun updateWidgetData(
        record: WidgetLogRecord
    ) {
        callerName.postValue(getUserDescription(record.widgetUserId))
        // An empty attendedBy list (a chat nobody picked up) is shown as an empty agent name.
        firstAgentName.postValue(record.widgetAttendedBy.firstOrNull()?.tridentAgentId ?: "")
        // A missing duration is formatted as zero here, while talkTime below posts an empty string
        // for the same case.
        durationText.postValue(DateUtils.formatDuration(record.widgetTimestamps.duration ?: 0L))
        val date = Date(record.widgetTimestamps.start)
        val recordCalendar = Calendar.getInstance(TimeZone.getDefault())
        recordCalendar.timeInMillis = record.widgetTimestamps.start

        // Get current date for comparison
        val currentCalendar = Calendar.getInstance(TimeZone.getDefault())

        // Check if the record's start date is in the current year
        val isCurrentYear = currentCalendar.get(Calendar.YEAR) == recordCalendar.get(Calendar.YEAR)

        // Set the date format based on whether it's the current year
        val dateFormatPattern = if (isCurrentYear) "d MMM HH:mm" else "d MMM yyyy HH:mm"

        // Format the date using the selected pattern
        val formattedDate = SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(date)
        dateText.postValue(formattedDate)
        iconRes.postValue(
            when {
                // "CALL".lowercase() is "call", so the match is exact and case-sensitive against
                // lowercase types. Any other value, including an uppercase one, gets the text
                // icon.
                record.widgetType == "CALL".lowercase() -> R.drawable.call_icon
                record.widgetType == "VIDEO".lowercase() -> R.drawable.video_icon
                else -> R.drawable.text_icon
            }
        )
        phoneNumber.postValue(record.widgetUserId)
        callType.postValue(record.widgetType)
        startTime.postValue(formatDateTime(Date(record.widgetTimestamps.start)))
        endTime.postValue(record.widgetTimestamps.end?.let { formatDateTime(Date(it)) } ?: "")
        // Elapsed times: the response time comes in seconds, the duration in milliseconds.
        waitingTime.postValue(record.widgetTimestamps.responseTime?.let { DateUtils.formatDuration(it * 1000L) } ?: "")
        talkTime.postValue(record.widgetTimestamps.duration?.let { DateUtils.formatDuration(it) } ?: "")
        attendedByList.postValue(getAttendedByAgents(record))
        noteText.postValue(record.note ?: "")
        hasNote.postValue(!record.note.isNullOrBlank())
        val userId = userDataSource.getUser()?.userId

        // The group starts as groupId with its "trident_group_" prefix removed. Each transfer that
        // the signed-in user accepted from a group overwrites it, so the last such transfer in the
        // list wins. For example, groupId "trident_group_sales" plus an accepted transfer from
        // "trident_group_support" gives "support". With no signed-in user the group stays empty,
        // even when groupId is set.
        var transferGroup: String? = null
        if (userId != null) {
            transferGroup = record.groupId?.replace("trident_group_","")
            for (transfer in record.transfers) {
                if (transfer.action == "accepted" && transfer.acceptedBy == userId && transfer.from.contains("trident_group")) {
                    transferGroup = transfer.from.replace("trident_group_","")
                }
            }
        }
        userGroup.postValue(transferGroup?: "")
        relatedRecords.postValue(record.`abstract`)

        // A missing emotion, or one outside the three known values, posts null.
        sentimentIcon.postValue(
            record.emotions?.widget?.let {
                getEmotionIconRes(it)
            }
        )

        secondarySentimentIcon.postValue(
            record.emotions?.agent?.let {
                getEmotionIconRes(it)
            }
        )

        languagesText.postValue(getLocalizedLanguageName(record.languages?.widget ?: ""))
        secondLanguageText.postValue(getLocalizedLanguageName(record.languages?.agent ?: ""))
        thirdLanguageText.postValue(getLocalizedLanguageName(record.languages?.va ?: ""))

        isPlayable.postValue(record.hasThotAssistData)

        // Set last, so currentRecord is only replaced after every field for this record has been
        // posted.
        this.currentRecord = record
    }

    /**
     * Agents are resolved one at a time through the contact lookup, and the list keeps the order
     * of widgetAttendedBy.
     */
    private suspend fun getAttendedByAgents(record: WidgetLogRecord): List<WidgetLogRecordAttendedByViewHolderData> {
        return record.widgetAttendedBy.map { agent ->
            WidgetLogRecordAttendedByViewHolderData(
                agentName = getUserDescription(agent.tridentAgentId)
            )
        }
    }

    /**
     * Unlike dateText, this pattern always includes the year.
     */
    private fun formatDateTime(date: Date): String {
        val formatter = SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * The match is exact and case-sensitive, so "negative" returns null.
     */
    private fun getEmotionIconRes(emotion: String): Int? {
        return when (emotion) {
            "NEGATIVE" -> R.drawable.ic_negative_sentiment
            "POSITIVE" -> R.drawable.ic_positive_sentiment
            "NEUTRAL" -> R.drawable.ic_neutral_sentiment
            else -> null
        }
    }

    /**
     * The code is treated as a language tag, and its name is given in that same language. For
     * example, "es" gives "español", which becomes "Español" after the first letter is
     * title-cased.
     */
    private fun getLocalizedLanguageName(isoCode: String): String {
        val locale = Locale(isoCode)
        val languageName = locale.getDisplayLanguage(locale)
        return languageName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }
}
