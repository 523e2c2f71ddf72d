/*
 * Backs the screen that shares incoming files or texts with contacts, channels, groups and THOT
 * items, from building the searchable destination list to sending or scheduling the messages.
 * destinationItems merges the contact, presence and channel streams with the current selection and
 * search query, and each item's click handler toggles an entry in selectedDestinationsFlow, which
 * feeds back into that list. Confirming first checks that a destination is selected and, when
 * scheduling, that the date is in the future, then opens the dialog for the content type. For
 * files, startUpload runs the upload tasks at most two at a time and records completions in
 * uploadStatusMap. Only once every task has completed do the send or schedule functions send each
 * uploaded file to each selected destination through the matching use case. Texts skip the upload
 * and are sent or scheduled directly.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareContentType
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.GetOneHourLaterSchedulingDateUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.GetTomorrowSchedulingDateUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.ScheduleChannelMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.ScheduleChannelUploadedFileMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.ScheduleGroupMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.ScheduleGroupUploadedFileMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.ScheduleMemberMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.ScheduleMemberUploadedFileMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendUploadedFileMessageMetadataToChannelUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendUploadedFileMessageMetadataToThotUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendUploadedFileMessageMetadataUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.UploadFileToBackendUseCase
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource
import trident.com.dialoga.apps.trident.utils.containsIgnoringDiacritics

/**
 * The file URIs and shared texts come from the caller through the assisted factory; Dagger injects
 * every other dependency.
 */
class ExternalShareListViewModel @AssistedInject constructor(
    @Assisted internal val fileUris: ArrayList<Uri>,
    @Assisted internal val sendTexts: ArrayList<String>,
    internal val thotAvailableDataSource: ThotAvailableDataSource,
    imContactListDataSource: IMContactListDataSource,
    groupMemberStatusDataSource: GroupMemberStatusDataSource,
    channelDataStore: ChannelDataStore,
    internal val fileNameResolver: LocalFileNameResolver,
    internal val uploadFileSizeValidator: UploadFileSizeValidator,
    internal val uploadFileToBackendUseCase: UploadFileToBackendUseCase,
    private val multiUploadManager: MultiUploadManager,
    private val sendUploadedFileMessageMetadataUseCase: SendUploadedFileMessageMetadataUseCase,
    private val sendUploadedFileMessageMetadataToThotUseCase: SendUploadedFileMessageMetadataToThotUseCase,
    private val sendUploadedFileMessageMetadataToChannelUseCase: SendUploadedFileMessageMetadataToChannelUseCase,
    private val sendMessageToChannelUseCase: SendMessageToChannelUseCase,
    private val sendMessageToThotUseCase: SendMessageToThotUseCase,
    private val sendMessageToMemberUseCase: SendMessageToMemberUseCase,
    private val loggerApi: LoggerApi,
    internal val userDataSource: UserDataSource,
    private val getTomorrowSchedulingDateUseCase: GetTomorrowSchedulingDateUseCase,
    private val getOneHourLaterSchedulingDateUseCase: GetOneHourLaterSchedulingDateUseCase,
    private val scheduleMemberUploadedFileMessageMetadataUseCase: ScheduleMemberUploadedFileMessageMetadataUseCase,
    private val scheduleChannelUploadedFileMessageMetadataUseCase: ScheduleChannelUploadedFileMessageMetadataUseCase,
    private val scheduleGroupUploadedFileMessageMetadataUseCase: ScheduleGroupUploadedFileMessageMetadataUseCase,
    private val scheduleMemberMessageMetadataUseCase: ScheduleMemberMessageMetadataUseCase,
    private val scheduleGroupMessageMetadataUseCase: ScheduleGroupMessageMetadataUseCase,
    private val scheduleChannelMessageMetadataUseCase: ScheduleChannelMessageMetadataUseCase,
) : ViewModel() {

    // Lets callers pass the per-share file URIs and texts while Dagger supplies the injected
    // dependencies.
    @AssistedFactory
    interface Factory {
        fun create(fileUris: ArrayList<Uri>, sendTexts: ArrayList<String>): ExternalShareListViewModel
    }

    // Plain strings that destinationItems reads at each emission and turns into THOT items;
    // because this is not a flow, changing it does not by itself trigger a new emission.
    internal val selectedFiles = ArrayList<String>()

    // The single source of the selection; every toggle, send and schedule reads it, and dismissing
    // the sent dialogs empties it.
    internal val selectedDestinationsFlow = MutableStateFlow<Set<ExternalShareSelectedDestination>>(emptySet())

    val selectedDestinations: StateFlow<Set<ExternalShareSelectedDestination>> = selectedDestinationsFlow.asStateFlow()

    // The text typed into the search box; an empty string turns off filtering in destinationItems.
    private val searchQueryFlow = MutableStateFlow("")

    private val searchQuery: StateFlow<String> = searchQueryFlow.asStateFlow()

    // One semaphore for the whole view model, so the two-upload limit also holds across repeated
    // confirms.
    internal val uploadSemaphore = Semaphore(MAX_CONCURRENT_UPLOADS)

    // Moves from CONFIRM to UPLOAD on a file confirm, then to SEND when everything is uploaded, or
    // back to CONFIRM when some upload did not complete.
    internal val dialogStateFlow = MutableStateFlow(ExternalShareDialogState.CONFIRM)

    val dialogState: StateFlow<ExternalShareDialogState> = dialogStateFlow

    // A task counts as done only when its S3 file name maps to COMPLETED; names with no entry yet
    // count as pending.
    internal fun isUploadCompleted(task: UploadTaskWithMetadata): Boolean {
        val status = uploadStatusMap.value[task.s3File.fileName]
        return status == ExternalShareFileUploadStatus.COMPLETED
    }

    private val _confirmDialogVisible = MutableStateFlow(false)

    val confirmDialogVisible: StateFlow<Boolean> = _confirmDialogVisible

    private val _sendTextDialogVisible = MutableStateFlow(false)

    val sendTextDialogVisible: StateFlow<Boolean> = _sendTextDialogVisible

    private val _fileScheduleVisible = MutableStateFlow(false)

    val fileScheduleVisible: StateFlow<Boolean> = _fileScheduleVisible

    private val _scheduleTextDialogVisible = MutableStateFlow(false)

    val scheduleTextDialogVisible: StateFlow<Boolean> = _scheduleTextDialogVisible

    private val _sentDialogVisible = MutableStateFlow(false)

    val sentDialogVisible: StateFlow<Boolean> = _sentDialogVisible

    private val _scheduleTextSentVisible = MutableStateFlow(false)

    val scheduleTextSentVisible: StateFlow<Boolean> = _scheduleTextSentVisible

    // False while nothing is selected; true as soon as one destination is selected.
    val hasSelectedDestinations: Flow<Boolean> = selectedDestinationsFlow.map { it.isNotEmpty() }

    // Built only once by startUpload and reused on later confirms, so a retry keeps the same file
    // names and timestamps and skips the tasks that already completed.
    private val uploadTasks = ArrayList<UploadTaskWithMetadata>()

    // Becomes true only after one startUpload run in which every task completed; after that,
    // confirms go straight to sending or scheduling.
    internal val _filesUploaded = MutableStateFlow(false)

    private val filesUploaded: StateFlow<Boolean> = _filesUploaded

    // Chooses the file path or the text path in onSendConfirm and onSendClicked; it starts as
    // FILES.
    internal val contentTypeFlow = MutableStateFlow(ExternalShareContentType.FILES)

    private val contentType: StateFlow<ExternalShareContentType> = contentTypeFlow

    private val _uploadDialogVisible = MutableStateFlow(false)

    val uploadDialogVisible: StateFlow<Boolean> = _uploadDialogVisible

    private val _sendFilesDialogVisible = MutableStateFlow(false)

    val sendFilesDialogVisible: StateFlow<Boolean> = _sendFilesDialogVisible

    private val _uploadErrorVisible = MutableStateFlow(false)

    val uploadErrorVisible: StateFlow<Boolean> = _uploadErrorVisible

    private val _pastDateWarningVisible = MutableStateFlow(false)

    val pastDateWarningVisible: StateFlow<Boolean> = _pastDateWarningVisible

    private val _noFilesWarningVisible = MutableStateFlow(false)

    val noFilesWarningVisible: StateFlow<Boolean> = _noFilesWarningVisible

    private val _sendTextErrorVisible = MutableStateFlow(false)

    val sendTextErrorVisible: StateFlow<Boolean> = _sendTextErrorVisible

    internal val _selectedFileList = MutableStateFlow<List<ExternalShareFile>>(emptyList())

    val selectedFileList: StateFlow<List<ExternalShareFile>> = _selectedFileList

    private val _scheduleErrorVisible = MutableStateFlow(false)

    val scheduleErrorVisible: StateFlow<Boolean> = _scheduleErrorVisible

    private val _scheduleFrequency = MutableStateFlow(ExternalShareScheduleFrequency.NONE)

    val scheduleFrequency: StateFlow<ExternalShareScheduleFrequency> = _scheduleFrequency

    // Defaults to one hour after the view model is created, so the scheduling dialog starts from a
    // date in the future.
    private val _scheduleDate = MutableStateFlow<Date>(Date.from(Instant.now().plus(1, ChronoUnit.HOURS)))

    val scheduleDate: StateFlow<Date> = _scheduleDate

    private val _scheduleDay = MutableStateFlow(DayOfWeek.MONDAY)

    val scheduleDay: StateFlow<DayOfWeek> = _scheduleDay

    private val _scheduleDays = MutableStateFlow<Set<DayOfWeek>>(emptySet())

    val scheduleDays: StateFlow<Set<DayOfWeek>> = _scheduleDays

    private val _scheduleTomorrow = MutableStateFlow(false)

    val scheduleTomorrow: StateFlow<Boolean> = _scheduleTomorrow

    private val _scheduleOneHourLater = MutableStateFlow(false)

    val scheduleOneHourLater: StateFlow<Boolean> = _scheduleOneHourLater

    // Set by loadItems: false while no user is signed in, which asks for authentication first.
    internal val _userAuthenticated = MutableStateFlow(true)

    val userAuthenticated: StateFlow<Boolean> = _userAuthenticated

    // Set by loadItems when some shared files are over the upload size limit.
    internal val _filesExceededVisible = MutableStateFlow(false)

    val filesExceededVisible: StateFlow<Boolean> = _filesExceededVisible

    fun hideFilesExceededDialog() {
        _filesExceededVisible.value = false
    }

    // The files that startUpload turns into upload tasks; hideNoFilesWarning also checks whether
    // it is empty.
    internal val selectedFilesUploadList = MutableStateFlow<List<ExternalShareFile>>(emptyList())

    // Per-file counts keyed by name, which are combined with the statuses into
    // filesToUploadWithPercentage.
    internal val fileCountsMap = MutableStateFlow<Map<String, Int>>(mutableMapOf())

    // Keyed by S3 file name; uploadFileSuspend writes only COMPLETED here, and isUploadCompleted
    // reads it.
    internal val uploadStatusMap = MutableStateFlow<Map<String, ExternalShareFileUploadStatus>>(mutableMapOf())

    internal val contactTextsList = MutableStateFlow<List<String>>(emptyList())

    val contactTexts: StateFlow<List<String>> = contactTextsList

    // Placed after the state that loadItems sets: property initializers run in declaration order,
    // and the loading coroutine may start before the constructor has finished.
    init {
        MutableLiveData<Any>()
        viewModelScope.launch(Dispatchers.IO) { loadItems() }
    }

    // Rebuilt whenever the file list, the counts or the statuses change; because all three are
    // StateFlows, it emits as soon as it is collected.
    val filesToUploadWithPercentage = combine(
        selectedFilesUploadList,
        fileCountsMap,
        uploadStatusMap
    ) { files, counts, statuses ->
        filesToUploadWithPercentage(files, counts, statuses)
    }

    // The item is marked selected when any selected destination has this string as its id;
    // clicking it toggles a THOT destination whose id and name are both this string.
    private fun buildThotItem(file: String): ExternalShareThotItem {
        val isSelected = selectedDestinationsFlow.value.any { it.destinationId == file }
        return ExternalShareThotItem(file, file, isSelected).apply {
            clickListener = { toggleThot(file) }
        }
    }

    // The colour and icon come from the presence state, the background is always whiteColor, and
    // the click toggles a MEMBER destination.
    private fun buildMemberItem(contact: Contact, presenceState: PresenceState, isSelected: Boolean): ExternalShareMemberItem {
        // The contact type is mapped by its enum position: position 3 maps to EXTERNAL_CONTACT,
        // position 4 maps to SUPRA_GROUP_CONTACT, and every other position maps to IM_CONTACT.
        val contentType = when (contact.type.ordinal) {
            3 -> ImContactListItemType.EXTERNAL_CONTACT
            4 -> ImContactListItemType.SUPRA_GROUP_CONTACT
            else -> ImContactListItemType.IM_CONTACT
        }
        return ExternalShareMemberItem(
            id = contact.id,
            icon = presenceState.shareStateIcon(),
            name = contact.name,
            foregroundColor = presenceState.color.toLong(),
            backgroundColor = whiteColor,
            type = contentType,
            typingAnimation = "",
            isSelected = isSelected,
        ).apply {
            onClick = { toggleMember(contact.id, contact.name) }
        }
    }

    // Emits a new list when contacts, presence, channels, the selection or the query change, so a
    // toggle re-renders every item with its new selection state.
    val destinationItems: Flow<ExternalShareViewItems> = combine(
        imContactListDataSource.observeContacts(),
        groupMemberStatusDataSource.observeAll(),
        channelDataStore.getAllFlow(),
        selectedDestinations,
        searchQuery
    ) { contacts, presenceStates, channels, selected, query ->
        val files = if (query.isEmpty()) selectedFiles else selectedFiles.filter {
            it.containsIgnoringDiacritics(query)
        }
        val thotItems = files.map { buildThotItem(it) }

        val displayedContacts = if (query.isEmpty()) {
            contacts
        } else {
            contacts.filter { it.name.containsIgnoringDiacritics(query) }
        }
        // A contact with no presence entry is shown as UNKNOWN rather than being dropped.
        val memberList = displayedContacts.map { contact ->
            val state = presenceStates[contact.id] ?: PresenceState.UNKNOWN
            val isSelected = selected.any { it.destinationId == contact.id }
            buildMemberItem(contact, state, isSelected)
        }

        val filteredChannels = if (query.isEmpty()) channels else channels.filter { it.name.containsIgnoringDiacritics(query) }
        // A channel is selected when a selected destination has the same channel-or-group id,
        // whatever its destination type.
        val groups = filteredChannels.map { channel ->
            GroupListItemViewData(
                channel.getChannelOrGroupId(),
                channel.name,
                selected.any { it.destinationId == channel.getChannelOrGroupId() },
            ).apply {
                onClick = { toggleChannel(channel) }
            }
        }
        // The fourth and fifth sections are always empty here, which matches the schedule paths
        // ignoring BROADCAST_LIST and EXTERNAL_GROUP.
        ExternalShareViewItems(thotItems, memberList, groups, emptyList(), emptyList())
    }

    // parseColor returns the opaque ARGB int 0xFFFFFFFF, which is -1 as a signed Int, so the
    // stored Long is -1. Only the destinationItems lambda reads this field, and that lambda runs
    // on collection, after construction.
    private val whiteColor: Long = Color.parseColor("#ffffff").toLong()

    // Removal depends on equals: every click builds a new destination from the id, name and type,
    // so it removes an existing entry only when those compare equal.
    private fun toggleDestination(destination: ExternalShareSelectedDestination) {
        val current = selectedDestinationsFlow.value
        // Assigns a new set rather than changing the old one, so the StateFlow sees a different
        // value and emits.
        selectedDestinationsFlow.value = if (current.contains(destination)) current - destination else current + destination
    }

    private fun toggleChannel(channel: Channel) {
        // The channel type is mapped by its enum position: 0 maps to CHANNEL, 1 to GROUP and 2 to
        // SUPRA_GROUP, and any other position throws NoWhenBranchMatchedException from the click
        // handler.
        val destinationType = when (channel.type.ordinal) {
            0 -> ExternalShareSelectedDestinationType.CHANNEL
            1 -> ExternalShareSelectedDestinationType.GROUP
            2 -> ExternalShareSelectedDestinationType.SUPRA_GROUP
            else -> throw NoWhenBranchMatchedException()
        }
        toggleDestination(ExternalShareSelectedDestination(channel.getChannelOrGroupId(), channel.name, destinationType))
    }

    private fun toggleThot(thotId: String) {
        toggleDestination(ExternalShareSelectedDestination(thotId, thotId, ExternalShareSelectedDestinationType.THOT))
    }

    private fun toggleMember(contactId: String, name: String) {
        toggleDestination(ExternalShareSelectedDestination(contactId, name, ExternalShareSelectedDestinationType.MEMBER))
    }

    // The picked date, frequency and days as one value for the schedule use cases.
    private fun schedulingData() =
        MessageSchedulingData(_scheduleDate.value, _scheduleFrequency.value, _scheduleDay.value, _scheduleDays.value)

    // Groups that are not channels go out as group messages.
    private fun ExternalShareSelectedDestination.channelType() =
        if (destinationType == ExternalShareSelectedDestinationType.CHANNEL) Channel.Type.CHANNEL else Channel.Type.GROUP

    // Marks the tomorrow / one hour later shortcuts when the chosen date matches them
    internal fun updateScheduleShortcuts(date: Date) {
        // Worked case: if it is now 23:30:00 and the picked date is 00:30:00 on the next day, both
        // shortcuts become true; if the pick is 00:30:01, only tomorrow stays true.
        val now = LocalDateTime.now()
        val selected = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        // Both times are cut to whole seconds, so milliseconds do not matter, but the one-hour
        // check still needs an exact match to the second.
        val nowSeconds = now.truncatedTo(ChronoUnit.SECONDS)
        val selectedSeconds = selected.truncatedTo(ChronoUnit.SECONDS)
        // Tomorrow only compares calendar days in the system time zone, so any time on the next
        // day matches.
        _scheduleTomorrow.value = selectedSeconds.toLocalDate() == nowSeconds.toLocalDate().plusDays(1)
        _scheduleOneHourLater.value = selectedSeconds == nowSeconds.plusHours(1)
    }

    // Turns the callback-based upload into a suspend call. The continuation goes to both listeners
    // before the upload starts, and the coroutine stays suspended until one of them resumes it
    // with a result.
    internal suspend fun uploadFileSuspend(task: UploadTaskWithMetadata): UploadTaskResult {
        val result = suspendCancellableCoroutine<UploadTaskResult> { continuation ->
            task.task.setProgressListener(UploadProgressCallback(continuation, this, task))
            task.task.setStatusListener(UploadStatusCallback(continuation, task))
            multiUploadManager.upload(task.task)
            continuation.invokeOnCancellation { }
        }
        // Only a Completed result is recorded, so any other result leaves the task pending for the
        // next confirm.
        if (result is UploadTaskResult.Completed) {
            uploadStatusMap.value = uploadStatusMap.value + (task.s3File.fileName to ExternalShareFileUploadStatus.COMPLETED)
        }
        return result
    }

    // The inner coroutineScope returns only after every launched task has ended, whether it
    // completed or failed. The semaphore lets at most MAX_CONCURRENT_UPLOADS (2) run at once, so
    // with five pending files three wait for a permit. Only after that are filesUploaded and the
    // SEND state set and onUploaded run, and only when every task completed; otherwise the dialog
    // goes back to CONFIRM, so that a new confirm uploads the files still pending.
    private fun startUpload(onUploaded: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The upload tasks are made once, from the files that loadItems found within the size
            // limit; each gets its own timestamp one millisecond apart.
            if (uploadTasks.isEmpty()) {
                val date = Date()
                // With no files in this list, no tasks are made, all() on the empty list is true,
                // and the state goes straight to SEND while onUploaded runs with nothing to send.
                selectedFilesUploadList.value.forEachIndexed { index, file ->
                    uploadTasks.add(uploadFileToBackendUseCase.uploadFile(file.uri, file.name, Date(date.time + index)))
                }
            }
            coroutineScope {
                uploadTasks.filterNot { isUploadCompleted(it) }.forEach { task ->
                    launch { uploadSemaphore.withPermit { uploadFileSuspend(task) } }
                }
            }
            if (uploadTasks.all { isUploadCompleted(it) }) {
                _filesUploaded.value = true
                dialogStateFlow.value = ExternalShareDialogState.SEND
                onUploaded()
            } else {
                dialogStateFlow.value = ExternalShareDialogState.CONFIRM
            }
        }
    }

    internal fun sendUploadedFilesToDestinations() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only completed tasks are sent, but startUpload calls this only after every task has
            // completed.
            val uploaded = uploadTasks.filter { isUploadCompleted(it) }
            // The calls fan out as destinations times files; for example, two destinations and
            // three files make six calls, made one after another.
            selectedDestinationsFlow.value.forEach { destination ->
                uploaded.forEach { task ->
                    when (destination.destinationType) {
                        ExternalShareSelectedDestinationType.THOT ->
                            sendUploadedFileMessageMetadataToThotUseCase.sendMetadata(task)
                        ExternalShareSelectedDestinationType.MEMBER ->
                            sendUploadedFileMessageMetadataUseCase.sendFileMessage(destination.destinationId, task)
                        else -> sendUploadedFileMessageMetadataToChannelUseCase.sendFileMessage(destination.destinationId, destination.channelType(), task)
                    }
                }
            }
            // The confirm dialog closes and the sent dialog opens only after every send call has
            // returned.
            _confirmDialogVisible.value = false
            _sentDialogVisible.value = true
        }
    }

    // Same fan-out as sending, except that every call gets one scheduling snapshot and THOT
    // destinations are left out.
    internal fun scheduleUploadedFilesToDestinations() {
        viewModelScope.launch(Dispatchers.IO) {
            val uploaded = uploadTasks.filter { isUploadCompleted(it) }
            // The date, frequency and days are captured once at the start, so changes made while
            // scheduling is running do not apply to it.
            val date = schedulingData()
            selectedDestinationsFlow.value.forEach { destination ->
                uploaded.forEach { task ->
                    when (destination.destinationType) {
                        ExternalShareSelectedDestinationType.MEMBER ->
                            scheduleMemberUploadedFileMessageMetadataUseCase.scheduleMemberFileMessage(destination.destinationId, task, date)
                        ExternalShareSelectedDestinationType.CHANNEL ->
                            scheduleChannelUploadedFileMessageMetadataUseCase.scheduleChannelFileMessage(destination.destinationId, task, date)
                        ExternalShareSelectedDestinationType.GROUP, ExternalShareSelectedDestinationType.SUPRA_GROUP ->
                            scheduleGroupUploadedFileMessageMetadataUseCase.scheduleGroupFileMessage(destination.destinationId, task, date)
                        // THOT destinations are not scheduled. A selection made only of THOT items
                        // schedules nothing but still shows the scheduled dialog. This list offers
                        // no broadcast lists or external groups.
                        ExternalShareSelectedDestinationType.THOT, ExternalShareSelectedDestinationType.BROADCAST_LIST,
                        ExternalShareSelectedDestinationType.EXTERNAL_GROUP -> Unit
                    }
                }
            }
            _fileScheduleVisible.value = false
            _scheduleTextSentVisible.value = true
        }
    }

    fun onSendFilesConfirm() {
        // UPLOAD is set first even when files are already uploaded; that path switches straight to
        // SEND. filesUploaded is set only once every upload completed, so after a run in which
        // some uploads failed a later confirm uploads the pending files again.
        dialogStateFlow.value = ExternalShareDialogState.UPLOAD
        if (filesUploaded.value) {
            dialogStateFlow.value = ExternalShareDialogState.SEND
            sendUploadedFilesToDestinations()
        } else {
            startUpload(::sendUploadedFilesToDestinations)
        }
    }

    // Follows the same upload-then-act path as onSendFilesConfirm, ending in scheduling instead of
    // sending.
    fun onScheduleFilesConfirm() {
        dialogStateFlow.value = ExternalShareDialogState.UPLOAD
        if (filesUploaded.value) {
            dialogStateFlow.value = ExternalShareDialogState.SEND
            scheduleUploadedFilesToDestinations()
        } else {
            startUpload(::scheduleUploadedFilesToDestinations)
        }
    }

    fun dismissConfirmDialog() {
        _confirmDialogVisible.value = false
    }

    // Without a destination, the upload error dialog is shown instead of a confirm dialog.
    // Otherwise FILES opens the file confirm dialog, and either text type opens the send-text
    // dialog.
    fun onSendConfirm() {
        if (selectedDestinationsFlow.value.isEmpty()) {
            _uploadErrorVisible.value = true
        } else {
            when (contentType.value) {
                ExternalShareContentType.FILES -> _confirmDialogVisible.value = true
                ExternalShareContentType.TEXT, ExternalShareContentType.TEXTS -> _sendTextDialogVisible.value = true
            }
        }
    }

    fun sendTextToDestinations() {
        // With no texts, nothing is sent and the sent dialog never opens, but the send-text dialog
        // still closes below.
        if (sendTexts.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // Each text goes to each destination, so three texts for two destinations make six
                // sends. Each send gets its own current Date, and THOT sends do not use the
                // destination id.
                selectedDestinationsFlow.value.forEach { destination ->
                    sendTexts.forEach { text ->
                        when (destination.destinationType) {
                            ExternalShareSelectedDestinationType.THOT ->
                                sendMessageToThotUseCase(text, Date())
                            ExternalShareSelectedDestinationType.MEMBER ->
                                sendMessageToMemberUseCase.sendMessage(text, destination.destinationId, Date())
                            else -> sendMessageToChannelUseCase.sendToChannel(text, destination.destinationId, destination.channelType(), Date())
                        }
                    }
                }
                // Set inside the coroutine, so the sent dialog appears only after every send call
                // has returned.
                _sentDialogVisible.value = true
            }
        }
        // Runs right away, before the launched sends finish.
        _sendTextDialogVisible.value = false
    }

    // Sends no text to THOT, BROADCAST_LIST or EXTERNAL_GROUP destinations. With no texts it only
    // closes the dialog, and the scheduled dialog never opens.
    fun scheduleTextToDestinations() {
        if (sendTexts.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                // One snapshot of the scheduling data is shared by every text and destination in
                // this run.
                val date = schedulingData()
                selectedDestinationsFlow.value.forEach { destination ->
                    sendTexts.forEach { text ->
                        when (destination.destinationType) {
                            ExternalShareSelectedDestinationType.MEMBER ->
                                scheduleMemberMessageMetadataUseCase.scheduleMemberMessage(destination.destinationId, text, date)
                            ExternalShareSelectedDestinationType.CHANNEL ->
                                scheduleChannelMessageMetadataUseCase.scheduleChannelMessage(destination.destinationId, text, date)
                            ExternalShareSelectedDestinationType.GROUP, ExternalShareSelectedDestinationType.SUPRA_GROUP ->
                                scheduleGroupMessageMetadataUseCase.scheduleGroupMessage(destination.destinationId, text, date)
                            ExternalShareSelectedDestinationType.THOT, ExternalShareSelectedDestinationType.BROADCAST_LIST,
                            ExternalShareSelectedDestinationType.EXTERNAL_GROUP -> Unit
                        }
                    }
                }
                _scheduleTextSentVisible.value = true
            }
        }
        dismissScheduleTextDialog()
    }

    fun dismissScheduleTextDialog() {
        _scheduleTextDialogVisible.value = false
    }

    fun showSendTextError() {
        _sendTextErrorVisible.value = true
    }

    fun dismissSendTextDialog() {
        _sendTextDialogVisible.value = false
    }

    // Clearing the selection also unmarks every item, because destinationItems re-emits.
    fun cancelScheduleText() {
        _scheduleTextSentVisible.value = false
        selectedDestinationsFlow.value = emptySet()
    }

    // Also empties the selection, so the next share starts with nothing selected.
    fun dismissSentDialog() {
        _sentDialogVisible.value = false
        selectedDestinationsFlow.value = emptySet()
    }

    // Each change re-filters all three sections through destinationItems.
    fun onSearchTextChanged(text: String) {
        searchQueryFlow.value = text
    }

    fun hideFileScheduleDialog() {
        _fileScheduleVisible.value = false
    }

    fun hideSendFilesDialog() {
        _sendFilesDialogVisible.value = false
    }

    fun hideUploadErrorDialog() {
        _uploadErrorVisible.value = false
    }

    fun hidePastDateWarning() {
        _pastDateWarningVisible.value = false
    }

    fun hideNoFilesWarning() {
        _noFilesWarningVisible.value = false
        // Closing the no-files warning opens the schedule error when there are no files to upload.
        _scheduleErrorVisible.value = selectedFilesUploadList.value.isEmpty()
    }

    fun hideScheduleError() {
        _scheduleErrorVisible.value = false
    }

    fun hideSendTextError() {
        _sendTextErrorVisible.value = false
    }

    // Sets the shortcut flags directly instead of deriving them, so tomorrow stays marked even if
    // the returned time would not pass the exact checks in updateScheduleShortcuts.
    fun setTomorrowSchedule() {
        val date = getTomorrowSchedulingDateUseCase()
        _scheduleDate.value = date
        _scheduleTomorrow.value = true
        _scheduleOneHourLater.value = false
    }

    fun setOneHourLaterSchedule() {
        val date = getOneHourLaterSchedulingDateUseCase()
        _scheduleDate.value = date
        _scheduleTomorrow.value = false
        _scheduleOneHourLater.value = true
    }

    fun setScheduleDays(days: Set<DayOfWeek>) {
        _scheduleDays.value = days
    }

    // Unlike the shortcut setters, a freely picked date has its shortcut flags worked out from the
    // date itself.
    fun setScheduleDate(date: Date) {
        _scheduleDate.value = date
        updateScheduleShortcuts(date)
    }

    fun setScheduleFrequency(frequency: ExternalShareScheduleFrequency) {
        _scheduleFrequency.value = frequency
    }

    fun setScheduleDay(day: DayOfWeek) {
        _scheduleDay.value = day
    }

    // Checks run in order: any send-text error is cleared, then a destination is required, then a
    // future date, and only then does the dialog for the content type open.
    fun onSendClicked() {
        _sendTextErrorVisible.value = false
        if (selectedDestinationsFlow.value.isEmpty()) {
            _uploadErrorVisible.value = true
        }
        else {
            val selectedDate = _scheduleDate.value
            // A date equal to the current time counts as past. The default date is one hour after
            // creation, so a screen left open for more than an hour gets the past-date warning.
            if (selectedDate<= Date()) {
                _pastDateWarningVisible.value = true
            }
            else {
                when (contentType.value) {
                    ExternalShareContentType.TEXT, ExternalShareContentType.TEXTS -> {
                        _scheduleTextDialogVisible.value = true
                    }
                    ExternalShareContentType.FILES -> {
                        _fileScheduleVisible.value = true
                    }
                }
            }
        }
    }

    companion object {
        internal val TAG = "ExternalShareListViewModel"

        /**
         * Wraps the assisted factory and the two lists in a ViewModelProvider.Factory, so callers
         * can create the view model through the standard provider.
         */
        fun provideExternalShareListViewModel(
            factory: Factory,
            fileUris: ArrayList<Uri>,
            sendTexts: ArrayList<String>,
        ): androidx.lifecycle.ViewModelProvider.Factory =
            ProvideExternalShareListViewModelFactory(factory, fileUris, sendTexts)

        /**
         * A compile-time constant, so it is already set when the instance initializes
         * uploadSemaphore.
         */
        private const val MAX_CONCURRENT_UPLOADS = 2
    }
}
