/*
 * Backs the detail screen for one call log and lists the other calls that share its remote number.
 * The log with the given id is observed from CallDataSource: each non-null emission can trigger
 * fetches of a missing recording or transcription, then refreshes the LiveData the view reads for
 * the tagger, display name, email flag, robot and THOT assist. The user actions read the latest
 * value of callLogLiveData and do nothing until it holds a log. Instances come from the assisted
 * Factory, usually wrapped by provideCallLogDetailViewModel for a ViewModelProvider.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ShowCallLLMUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ShowCallResumeEmailUseCase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases.ShowCallTHOTAssistUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.usecases.GetCallRecordingsUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.usecases.GetCallTranscriptionsUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.GetEmailFlagUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.GetRobotEnabledFlagUseCase
import trident.com.dialoga.apps.trident.ui.main.history.list.view.DomainToCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.history.list.view.OnCallLogItemClickListener
import trident.com.dialoga.apps.trident.ui.main.history.list.view.OnCallLogItemLongClickListener
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotNameForDestinationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.IsDestinationAVirtualAgentUseCase
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * callLogId selects the log shown and is the key for every fetch, note and action;
 * callLogRemoteNumber is used only to build the list of calls with that number.
 */
class CallLogDetailViewModel @AssistedInject constructor(
    @Assisted private val callLogId: String,
    @Assisted callLogRemoteNumber: String,
    private val callDataSource: CallDataSource,
    private val callLogMediator: CallLogMediator,
    private val userDataSource: UserDataSource,
    private val preferenceUtils: PreferenceUtils,
    private val loggerApi: LoggerApi,
    private val showCallTranscriptionUseCase: ShowCallTranscriptionUseCase,
    private val thotAvailableDataSource: ThotAvailableDataSource,
    private val domainToCellControllerMapper: DomainToCellControllerMapper,
    private val phoneUtils: PhoneUtils,
    private val isDestinationAVirtualAgentUseCase: IsDestinationAVirtualAgentUseCase,
    private val getThotNameForDestinationUseCase: GetThotNameForDestinationUseCase,
    private val showStormDetailUseCase: ShowStormDetailUseCase,
    private val showCallLLMUseCase: ShowCallLLMUseCase,
    private val showCallTHOTAssistUseCase: ShowCallTHOTAssistUseCase,
    private val showCallResumeEmailUseCase: ShowCallResumeEmailUseCase,
    private val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase,
    private val getEmailFlagUseCase: GetEmailFlagUseCase,
    private val getRobotEnabledFlagUseCase: GetRobotEnabledFlagUseCase,
    private val getCallTranscriptionsUseCase: GetCallTranscriptionsUseCase,
    private val getCallRecordingsUseCase: GetCallRecordingsUseCase,
    showTranscriptionsDataSource: ShowTranscriptionsDataSource,
) : ViewModel() {
    val callLogFlow: Flow<CallLog?> = callDataSource.getFlow(callLogId)
    /**
     * asLiveData collects the flow only while the LiveData has an active observer, so the open and
     * call actions below see a log only after the view has observed this.
     */
    val callLogLiveData: LiveData<CallLog?> = callLogFlow.asLiveData()
    
    /**
     * Each log with the remote number becomes one adapter cell. WhileSubscribed stops the upstream
     * when nobody collects, and the list starts empty until the first emission arrives.
     */
    val cellControllers: StateFlow<List<RecyclerViewAdapterCellController>> =
        callDataSource.getAllFromFlow(callLogRemoteNumber).map { callLogs ->
            callLogs.map(::toCellAdapterCellController)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
        
    /**
     * Each private MutableLiveData backs a read-only public view. Until the first non-null log
     * arrives, the flags read false and the name reads "".
     */
    private val hasTaggerLiveData = MutableLiveData(false)
    val hasTagger: LiveData<Boolean> = hasTaggerLiveData
    private val displayNameLiveData = MutableLiveData("")
    val displayName: LiveData<String> = displayNameLiveData
    /**
     * True only when all three conditions hold. For example, with the panel showing but no row for
     * the id yet, callLog is null and the result is false.
     */
    val transcriptionVisible: Flow<Boolean> = combine(
        callLogFlow,
        showTranscriptionsDataSource.observeShowing(),
    ) { callLog, showTranscriptionPanel ->
        showTranscriptionPanel && callLog != null && callLog.showTranscription
    }
    private val emailFlagLiveData = MutableLiveData(false)
    val emailFlagVisible: LiveData<Boolean> = emailFlagLiveData
    private val robotEnabledLiveData = MutableLiveData(false)
    val robotEnabled: LiveData<Boolean> = robotEnabledLiveData
    private val showTHOTAssistLiveData = MutableLiveData(false)
    val showTHOTAssist: LiveData<Boolean> = showTHOTAssistLiveData
    /**
     * The call button works only while the signed-in user has a number to call from.
     */
    val callEnabled: LiveData<Boolean> = userDataSource.userFlow.map { it?.anis?.isNotEmpty() == true }.asLiveData()

    init {
        viewModelScope.launch(Dispatchers.Main) {
            // collectLatest cancels the block still running for an older emission when a newer log
            // arrives. That cancels an unfinished fetch on IO, and the older values are never
            // posted.
            callLogFlow.collectLatest { callLog ->
                callLog ?: return@collectLatest
                // TextUtils.isEmpty treats null and "" alike. The request is sent again on every
                // emission while the URL stays empty. The use cases read Room, which refuses the
                // main thread, so they run on IO.
                withContext(Dispatchers.IO) {
                    if (callLog.showRecording && TextUtils.isEmpty(callLog.recordingUrl)) {
                        getCallRecordingsUseCase(callLogId)
                    }
                    if (callLog.showTranscription && TextUtils.isEmpty(callLog.transcriptionText)) {
                        getCallTranscriptionsUseCase(callLogId)
                    }
                }
                // After withContext this runs on Main again, where setting value directly is
                // allowed.
                hasTaggerLiveData.value = callLog.tagger != null
                displayNameLiveData.value = callLog.displayName()
                emailFlagLiveData.value = callLog.isEmailFlagVisible()
                robotEnabledLiveData.value = callLog.isRobotEnabled()
                showTHOTAssistLiveData.value = callLog.showTHOTAssist
            }
        }
    }

    /**
     * Each open action passes only the callId of the current log to its use case and returns
     * silently while no log is known.
     */
    fun openStormDetail() {
        val tempCallLog = callLogLiveData.value ?: return
        showStormDetailUseCase.showStormDetail(tempCallLog.callId)
    }

    fun openCallLlm() {
        val tempCall = callLogLiveData.value ?: return
        showCallLLMUseCase.execute(tempCall.callId)
    }

    fun openResumeEmail() {
        val tempCall = callLogLiveData.value ?: return
        showCallResumeEmailUseCase.execute(tempCall.callId)
    }

    fun openThotAssist() {
        val tempCall = callLogLiveData.value ?: return
        showCallTHOTAssistUseCase.execute(tempCall.callId)
    }
    
    /**
     * Calls the log's remote number back from the preferred ani; an index past the end of the
     * user's anis falls back to the first one.
     */
    fun onStartCall() {
        val callLog = callLogLiveData.value ?: return
        // A missing user or an empty ani list ends the call attempt without any feedback.
        val anis = userDataSource.getUser()?.anis ?: return
        if (anis.isEmpty()) return
        // With two anis, a stored index of 1 picks anis[1], and a stored index of 3 picks anis[0].
        val defaultAni = preferenceUtils.getDefaultPreferenceInt()
        makeOutgoingAudioCallUseCase(callLog.remoteNumber, anis[if (defaultAni >= anis.size) 0 else defaultAni])
    }

    fun updateNote(note: String) {
        // The note is sent through the mediator before the local row is updated. If sendNote
        // throws, the local update does not run. Room refuses its plain queries on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            callLogMediator.sendNote(callLogId, note)
            callDataSource.updateStatus(callLogId, note)
        }
    }
    
    /**
     * indexToGo is passed through unchanged with the whole log, not just its callId.
     */
    fun openTranscription(indexToGo: Int) {
        val callLog = callLogLiveData.value ?: return
        showCallTranscriptionUseCase.showTranscription(callLog, indexToGo)
    }
    
    /**
     * Every list cell gets fresh listener objects. The info click and the long click route to the
     * request methods below.
     */
    private fun toCellAdapterCellController(callLog: CallLog): RecyclerViewAdapterCellController =
        domainToCellControllerMapper.mapCallLog(
            record = callLog,
            listener = object : OnCallLogItemClickListener {
                override fun onCallLogClick(callLog: CallLog) {
                    // Not defined
                }

                override fun onCallLogInfoClick(callLog: CallLog) {
                    requestShowLogDetail(callLog)
                }

            },
            longClickListener = object : OnCallLogItemLongClickListener {
                override fun onCallLogLongClick(callLog: CallLog) {
                    requestShowLogOptions(callLog)
                }

            }
        )

    // Contact name if known, else the agent's name for virtual agents, else the formatted number
    private fun CallLog.displayName(): String = name
        ?: if (IsDestinationAVirtualAgentUseCase.isVirtualAgent(remoteNumber)) {
            getThotNameForDestinationUseCase.getNameForDestination(remoteNumber)
        } else {
            phoneUtils.formatPhoneNumber(remoteNumber)
        }
    
    /**
     * With or without a tagger, the result is whatever getEmailFlagUseCase reports. The tagger's
     * abstract and tags only choose which branch asks.
     */
    private fun CallLog.isEmailFlagVisible(): Boolean = if (tagger != null) {
        when {
            tagger.abstract.isNotBlank() -> getEmailFlagUseCase.isEmailFlagActive()
            tagger.tags.isNotEmpty() -> getEmailFlagUseCase.isEmailFlagActive()
            else -> getEmailFlagUseCase.isEmailFlagActive()
        }
    } else {
        getEmailFlagUseCase.isEmailFlagActive()
    }
    
    /**
     * Both must hold: the robot flag from the use case must be active and the log must allow
     * transcription. A log with showTranscription false is never robot-enabled.
     */
    private fun CallLog.isRobotEnabled(): Boolean = getRobotEnabledFlagUseCase.isRobotEnabledActive() && showTranscription
    
    private fun requestShowLogDetail(callLog: CallLog) {
        return
    }
    
    private fun requestShowLogOptions(callLog: CallLog) {
        return
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds a CallLogDetailViewModel from
         * the captured id and number, then casts it to T.
         */
        fun provideCallLogDetailViewModel(
            factory: Factory,
            callLogId: String,
            callLogRemoteNumber: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(callLogId, callLogRemoteNumber) as T
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies every non-assisted constructor dependency. Callers pass only the two
         * assisted strings, in this order.
         */
        fun create(@Assisted callLogId: String, @Assisted callLogRemoteNumber: String): CallLogDetailViewModel
    }
}
