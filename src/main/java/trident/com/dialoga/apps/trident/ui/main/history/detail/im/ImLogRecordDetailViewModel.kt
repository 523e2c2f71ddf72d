/*
 * Loads one IM log record, identified by an id from the saved state, and turns it into LiveData
 * fields for a detail screen. On creation, a coroutine on the IO dispatcher reads the record once
 * and then collects its flow. Each non-null record goes through updateImData, which looks up
 * contact names, formats times and posts every field. Values are posted from a background thread,
 * so observers receive them later on the main thread. imLogRecord and conversationId are set in
 * the same pass, and navigateToRecord passes the record id to the navigation coordinator.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im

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
import trident.com.dialoga.apps.trident.domain.im.IMConversationId
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstract
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.WidgetLogRecordAttendedByViewHolderData
import trident.com.dialoga.apps.trident.utils.DateUtils

@HiltViewModel
class ImLogRecordDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val imLogDataStore: ImLogDataStore,
    private val contactDataSource: ContactDataSource,
    private val navigationCoordinator: NavigationCoordinator
) : ViewModel() {

    /**
     * Stays null until the first updateImData finishes, and is written from the IO coroutine.
     */
    var imLogRecord: ImLogRecord? = null
        private set
    var conversationId: IMConversationId? = null
        private set
    /**
     * A missing argument becomes an empty string, which is still passed to findById and
     * getImRecordFlow.
     */
    val recordId: String = savedStateHandle["im_record_id"] ?: ""
    val recordHistoryId: String = savedStateHandle["im_record_history_id"] ?: ""

    val userDescription: MutableLiveData<String> = MutableLiveData()
    val primaryAgentName: MutableLiveData<String> = MutableLiveData()
    val durationText: MutableLiveData<String> = MutableLiveData()
    val dateText: MutableLiveData<String> = MutableLiveData()
    val iconRes: MutableLiveData<Int> = MutableLiveData()
    val channel: MutableLiveData<String> = MutableLiveData()
    val contactLabel: MutableLiveData<String> = MutableLiveData()
    val startDateText: MutableLiveData<String> = MutableLiveData()
    val endDateText: MutableLiveData<String> = MutableLiveData()
    val queuedDateText: MutableLiveData<String> = MutableLiveData()
    val answeredDateText: MutableLiveData<String> = MutableLiveData()

    val attendedByAgents: MutableLiveData<List<WidgetLogRecordAttendedByViewHolderData>> =
        MutableLiveData()

    private val abstractList: MutableLiveData<List<ImLogAbstract>> = MutableLiveData(listOf())

    val hasSubject: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasAttachment: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // The one-shot findById fills the screen before the flow emits. collectLatest cancels an
        // unfinished update when a newer record arrives, so a slow contact lookup cannot post
        // values from an older record afterwards.
        viewModelScope.launch(Dispatchers.IO) {
            imLogDataStore.findById(recordId)?.let {
                updateImData(it)
            }
            imLogDataStore.getImRecordFlow(recordId).collectLatest {
                it?.let {
                    updateImData(it)
                }
            }
        }
    }

    /**
     * A found contact gives "name (id)", so a contact named Ana with id 42 gives "Ana (42)".
     * Otherwise the bare id is returned. This is used for the user and for each agent.
     */
    private suspend fun resolveUserDescription(id: String): String {
        return contactDataSource.getContactById(id)?.let {
            "${it.name} ($id)"
        } ?: id
    }

    private suspend fun updateImData(data: ImLogRecord) {
        userDescription.postValue(resolveUserDescription(data.imUserId))
        // An empty attendedBy list is shown as an empty agent name.
        primaryAgentName.postValue(data.attendedBy.firstOrNull()?.tridentAgentId ?: "")
        // A null duration is formatted as zero.
        durationText.postValue(DateUtils.formatDuration(data.clientTimestamps.duration ?: 0L))

        // Both formats use the device's default time zone and locale.
        val date = Date(data.clientTimestamps.start)
        val callCal = Calendar.getInstance(TimeZone.getDefault())
        callCal.timeInMillis = data.clientTimestamps.start
        val nowCal = Calendar.getInstance(TimeZone.getDefault())
        // The year is only shown for dates outside the current year
        val sdf = if (nowCal[Calendar.YEAR] == callCal[Calendar.YEAR]) {
            SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        } else {
            SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
        }
        dateText.postValue(sdf.format(date))

        // Any clientType other than "telegram", including unknown values, gets the WhatsApp icon.
        // The channel field still shows the raw type.
        val icon = when (data.clientType) {
            "telegram" -> R.drawable.ic_client_type_telegram
            else -> R.drawable.ic_client_type_whatsapp
        }
        iconRes.postValue(icon)
        contactLabel.postValue(data.imUserId)
        channel.postValue(data.clientType)

        startDateText.postValue(formatDateTime(Date(data.clientTimestamps.start)))
        endDateText.postValue(data.clientTimestamps.end?.let { formatDateTime(Date(it)) } ?: "")
        // A missing end or answered timestamp shows as an empty string instead of a date.
        queuedDateText.postValue(data.clientTimestamps.login.let {
            formatDateTime(Date(it))
        } ?: "")
        answeredDateText.postValue(data.clientTimestamps.accepted?.let {
            formatDateTime(Date(it))
        } ?: "")
        // loadAttendedByAgents does one contact lookup per agent, one after another, so this post
        // waits for all of them.
        attendedByAgents.postValue(loadAttendedByAgents(data))
        abstractList.postValue(data.abstractList)
        // A null, empty or whitespace-only note counts as having no subject.
        hasSubject.postValue(!data.note.isNullOrBlank())
        hasAttachment.postValue(data.hasThotAssistData)
        conversationId = data.conversationId

        // Assigned last, so a non-null imLogRecord means every field above has already been posted
        // for that record.
        imLogRecord = data
    }

    /**
     * Always includes the year and builds a new SimpleDateFormat on each call.
     */
    private fun formatDateTime(date: Date): String {
        return SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault()).format(date)
    }

    /**
     * Keeps the order of attendedBy, so an empty list gives an empty list.
     */
    private suspend fun loadAttendedByAgents(data: ImLogRecord): List<WidgetLogRecordAttendedByViewHolderData> {
        return data.attendedBy.map {
            val agentDescription = resolveUserDescription(it.tridentAgentId)
            WidgetLogRecordAttendedByViewHolderData(
                agentDescription
            )
        }
    }

    /**
     * Passes the record id, not the conversation id, to notifyContactCall.
     */
    fun navigateToRecord() {
        navigationCoordinator.notifyContactCall(recordId)
    }
}
