/*
 * Backs the combined history list by turning stored call, video, widget and IM records into list
 * cell controllers, running history searches and applying a missed-call filter. Domain elements
 * arrive in historyDomainElements, and a background collector maps them into historyCellsData.
 * filteredDataFlow then chooses among search results, missed calls and all cells whenever any of
 * its four sources changes. Search text goes through searchQuery, where a newer query cancels the
 * older lookup before its response reaches handleSearchResponse. Calls are placed through the
 * outgoing audio call use case, and scroll positions are handed to UserScrolledAction on the IO
 * dispatcher.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.services.TotalHistoryRecordRequester
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentData
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentResponse
import trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases.SearchInTridentUseCase
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.TildeOptions
import trident.com.dialoga.apps.trident.utils.isSpecial890Number

/**
 * Dependencies marked internal can be reached from elsewhere in the module, including the helper
 * objects this class builds with itself as the argument; tildeOptions is a bare parameter, not a
 * property.
 */
@HiltViewModel
class TotalHistoryListViewModel @Inject constructor(
    internal val callDataSource: CallDataSource,
    private val userDataSource: UserDataSource,
    private val preferenceUtils: PreferenceUtils,
    internal val totalHistoryDataSource: TotalHistoryDataSource,
    internal val loggerApi: LoggerApi,
    internal val thotAvailableDataSource: ThotAvailableDataSource,
    private val domainToCellControllerMapper: DomainToCellControllerMapper,
    internal val widgetLogDataStore: WidgetLogDataStore,
    internal val imLogDataStore: ImLogDataStore,
    private val videoRecordDataStore: VideoRecordDataStore,
    tildeOptions: TildeOptions,
    internal val apiRequestIntervalStore: APIRequestIntervalStore,
    internal val totalHistoryRecordRequester: TotalHistoryRecordRequester,
    internal val navigationCoordinator: NavigationCoordinator,
    private val searchInTridentUseCase: SearchInTridentUseCase,
    internal val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase
) : ViewModel() {

    /**
     * A caller may set this callback; onCleared sets it back to null.
     */
    var callLogAction: ((CallLog) -> Unit)? = null
    var secondaryCallLogAction: ((CallLog) -> Unit)? = null

    /**
     * This has no initializer, so the init block must assign it; it is fixed at 100.
     */
    internal val pageSize: Int

    /**
     * Starts as false; toggleFilter flips it and copies the new value into filterState.missed.
     */
    val filterEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts with empty text and the missed-call filter off, so filteredDataFlow begins on its
     * default branch.
     */
    internal val filterState = MutableLiveData(FilterState("", false))

    private val filterStateFlow = filterState.asFlow()
    /**
     * The empty initial list gives the combine below a value from the start, and it also selects
     * the non-search branches.
     */
    internal val searchResults = MutableLiveData<List<SearchInTridentData>>(emptyList())
    /**
     * A StateFlow starts at the empty string, so the search pipeline immediately sees a blank
     * query.
     */
    private val searchQuery = MutableStateFlow("")
    internal val searchInProgress = MutableLiveData<Boolean>()
    /**
     * This is the same LiveData instance as searchInProgress, not a copy, so a post to either is
     * seen through both.
     */
    val searchInProgressState : MutableLiveData<Boolean> = searchInProgress

    /**
     * This has no initial value, so filteredDataFlow emits nothing until it has been set at least
     * once.
     */
    internal val historyDomainElements : MutableLiveData<List<Any?>>
        = MutableLiveData<List<Any?>>()

    // Contains mapped history elements from database to cells.
    internal val historyCellsData = MutableLiveData<List<Any>>()

    /**
     * combine waits until all four sources have emitted once, then recomputes on every later
     * change from any of them. historyCellsData also has no initial value, so the first output
     * waits for the background mapping.
     */
    val filteredDataFlow = combine(
        filterStateFlow, searchResults.asFlow(),
        historyDomainElements.asFlow(), historyCellsData.asFlow()
    ) { filterState, searchResults, domainElements, cellsData ->
        val filteredData = when {
            // Non-empty search results win; otherwise the filter shows the missed calls (type 2)
            // of the history, as FilteredDataCombiner picks missed-call rows.
            searchResults.isNotEmpty() -> {
                // Each id is looked up in its store inside the combine transform, so a search with
                // many ids delays this emission.
                searchResults.toCellControllers()
            }

            filterState.missed -> {
                // The missed-call branch maps the raw domain elements again rather than reusing
                // cellsData. Elements that map to null are dropped.
                domainElements.filter { (it as? CallLog)?.callType == 2 }.mapNotNull { it?.let { toCellAdapterCellController(it) } }
            }
            else -> {
                // In the default branch the list already mapped by the init collector is passed
                // through unchanged.
                cellsData
            }
        }
        filteredData
    }.flowOn(Dispatchers.Default)
    .catch {
        // An upstream error, such as the Unknown type exception, is logged here, and the flow then
        // completes with no further lists.
        loggerApi.logWarning(TAG, it.toString())
    }

    init {
        // The observer receives both this view model and the launched coroutine scope, so its work
        // is cancelled together with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            HistoryDomainElementsObserver(this@TotalHistoryListViewModel).observe(this)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // distinctUntilChanged skips re-mapping when an equal list is set again. A null list
            // maps to null rather than to an empty list.
            historyDomainElements.asFlow()
                .distinctUntilChanged()
                .map { domainElts ->
                    domainElts?.mapNotNull {
                        it?.let { toCellAdapterCellController(it) }
                    }
                }
                .catch { e ->
                    loggerApi.logWarning(TAG, e.toString())
                }
            .collect {
                // postValue is needed because this collector runs on the IO dispatcher, and
                // setValue would require the main thread.
                historyCellsData.postValue(it)
            }
        }

        // flatMapLatest cancels the flow for an older query when a new one arrives, so only the
        // newest query's response reaches handleSearchResponse.
        viewModelScope.launch {
            searchQuery
                .flatMapLatest { query ->
                    flow {
                        // Queries shorter than two characters give no results
                        if (query.isBlank() || query.length < 2) {
                            emit(SearchInTridentResponse(
                                false, emptyList()))
                        } else {
                            try {
                                // A failed search is logged and turned into an empty, unsuccessful
                                // response, so the collector keeps running.
                                emit(searchInTridentUseCase
                                    .search(query))
                            } catch (e: Exception) {
                                loggerApi.logWarning(TAG,
                                    e.toString())
                                emit(SearchInTridentResponse(
                                    false, emptyList()))
                            }
                        }
                    }
                }
                .collect { response ->
                    handleSearchResponse(response)
                }
        }

        pageSize = 100
    }

    /**
     * Dispatches on the runtime type and builds fresh click handlers for every element. Any other
     * type throws, which ends whichever flow is mapping at the time.
     */
    private suspend fun toCellAdapterCellController(elt: Any): Any? {
        return when (elt) {
            is CallLog -> domainToCellControllerMapper.mapCallLog(
                record = elt,
                listener = CallLogItemClickHandler(this),
                longClickListener = CallLogItemLongClickHandler(this)
            )
            is VideoRecord -> domainToCellControllerMapper.mapVideoRecord(
                videoRecord = elt,
                onVideoRecordItemClickListener = VideoRecordItemClickHandler(this))
            is WidgetLogRecord -> domainToCellControllerMapper.mapWidgetLogRecord(
                widgetLogRecord = elt,
                onZenleLinItemClickListener = ZenleLinItemClickHandler(this))
            is ImLogRecord -> domainToCellControllerMapper.mapImLogRecord(
                imLogRecord = elt,
                onImRecordItemClickListener = ImRecordItemClickHandler(this))
            else -> throw Exception("Unknown type")
        }
    }
    /**
     * Maps one IM record exactly as the IM branch of the Any overload does.
     */
    private suspend fun
                toCellAdapterCellController(elt: ImLogRecord): Any? {
    return domainToCellControllerMapper.mapImLogRecord(
        imLogRecord = elt,
        onImRecordItemClickListener = ImRecordItemClickHandler(this))
}

    /**
     * Maps one widget record exactly as the widget branch of the Any overload does.
     */
    private suspend fun toCellAdapterCellController(widgetLogRecord: WidgetLogRecord) :
            Any? {
        return domainToCellControllerMapper.mapWidgetLogRecord(
            widgetLogRecord = widgetLogRecord,
            onZenleLinItemClickListener = ZenleLinItemClickHandler(this))
    }

    /**
     * Maps one call log to a cell controller with click and long-click handlers, the same way as
     * the CallLog branch of the Any overload.
     */
    private fun toCellAdapterCellController(callLog: CallLog):
            RecyclerViewAdapterCellController {
        return domainToCellControllerMapper.mapCallLog(
            record = callLog,
            listener = CallLogItemClickHandler(this),
            longClickListener = CallLogItemLongClickHandler(this))
    }

    /**
     * Search groups keep their order, then the order of their ids. Ids with no stored record, and
     * groups of another type, are dropped.
     */
    private suspend fun List<SearchInTridentData>.toCellControllers(): List<Any> = flatMap { group ->
        group.data.mapNotNull { id ->
            when (group.type) {
                "call" -> callDataSource.getCallLog(id.data)
                "im" -> imLogDataStore.findById(id.data)
                "widget" -> widgetLogDataStore.getLatestRecord(id.data)
                else -> null
            }?.let { toCellAdapterCellController(it) }
        }
    }

    /**
     * Picks the store by comparing the index type with each TotalHistoryType value; a VIDEOCALL
     * index, for example, is looked up by uuid. An unmatched type yields null.
     */
    internal suspend fun fetchHistoryRecord(it: HistoryIndex) : Any? {
        return when(it.type) {
            TotalHistoryType.AUDIOCALL.value -> callDataSource.getCallLog(it.id)
            TotalHistoryType.VIDEOCALL.value -> videoRecordDataStore.getVideoRecord(
                uuid = it.id)
            TotalHistoryType.WIDGET.value -> widgetLogDataStore.
                getLatestRecord(widgetId = it.id)
            TotalHistoryType.IM.value -> imLogDataStore.
                findById(id = it.id)
            else -> null
        }
    }

    fun startCall(callLog: CallLog) {
        // With no user, nothing happens and no call is placed.
        userDataSource.getUser()?.let { user ->
            val anis = user.anis
            val defaultAni = preferenceUtils.getDefaultPreferenceInt()
            // A special 890 remote number is called from the user id. Otherwise the call's own
            // local number is reused when it is one of the user's anis.
            val localNum = if (callLog.remoteNumber.isSpecial890Number()) {
                user.userId
            } else if (anis.contains(callLog.localNumber)) {
                callLog.localNumber
            } else {
                // A preferred index at or past the end of anis falls back to the first ani; with
                // no ani at all there is nothing to call from.
                if (anis.isEmpty()) return@let
                // With anis [A, B], a preference of 1 picks B, while a preference of 2 picks A.
                if (defaultAni >= anis.size) {
                    anis[0]
                } else {
                    anis[defaultAni]
                }
            }
            loggerApi.logWarning(TAG,"MessiClient.call + $TAG")
            // The remote number THOTBrain is never dialled as is; THOTCaller is passed in its
            // place.
            if (callLog.remoteNumber != "THOTBrain") {
                makeOutgoingAudioCallUseCase(
                        callLog.remoteNumber, localNum)
            } else {
                makeOutgoingAudioCallUseCase(
                        "THOTCaller",
                        localNum)
            }
        }
    }

    fun search(constraint: String) {
        // The progress flag is posted before the query changes, and postValue lets this be called
        // from any thread.
        searchInProgress.postValue(true)
        searchQuery.apply {
            value = constraint
        }
    }

    /**
     * Scrolling near the end of the stored elements asks the server for more history; the count
     * is read off the main thread.
     */
    fun onUserScrolled(position: Int) {
        // Each call starts its own IO coroutine, so several scroll actions may run at the same
        // time.
        viewModelScope.launch(Dispatchers.IO) { UserScrolledAction(this@TotalHistoryListViewModel, position).run() }
    }

    // Opens the magic wand screen through the handler MainFragment registered, if any.
    fun onMagicWandClicked() {
        navigationCoordinator.onMagicWand?.invoke()
    }

    fun navigateBack() {
        // Going back is reported only through the coordinator's notifyWidgetOpened; this class
        // keeps no state of its own for it.
        navigationCoordinator.notifyWidgetOpened()
    }

    fun toggleFilter() {
        // This uses setValue, so it must run on the main thread. Nothing happens if filterEnabled
        // holds null.
        filterEnabled.value?.also {
            val enabled = !it
            filterEnabled.value = enabled
            // The copy keeps the filter text and sets missed to match. For example,
            // FilterState("", false) becomes FilterState("", true), which selects the missed-call
            // branch unless search results are non-empty.
            filterState.value = filterState.value?.copy(missed = enabled)
        }
    }

    override fun onCleared() {
        // Dropping both callbacks means the cleared view model no longer holds the lambdas or
        // anything they capture.
        secondaryCallLogAction = null

        callLogAction = null
    }

    companion object {
        /**
         * Used as the log tag for every warning this class writes.
         */
        internal val TAG: String = "TotalHistoryListViewModel"
    }
}
