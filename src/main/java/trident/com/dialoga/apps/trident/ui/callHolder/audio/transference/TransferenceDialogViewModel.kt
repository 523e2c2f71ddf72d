/*
 * Backs a call-transfer dialog by exposing a paged, searchable contact list and driving the
 * transfer actions (attended, unattended, three-way call, exchange, cancel, complete) through
 * their use cases. Each action runs on Dispatchers.IO in the injected TridentScope, while contact
 * lookups use viewModelScope. Results reach the UI only through LiveData set with postValue, so
 * they can be written from background threads. Failures are logged through LoggerApi, and most
 * also post a short Event message. A shared loading flag, set through disableButtons and
 * enableButtons, gates the action buttons while a request is in flight.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.TransferenceType
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentTransferenceDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.AttendedTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CancelTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.CompleteTransferUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.ExchangeTransferRemoteEndUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.UnattendedTransferUseCase
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@HiltViewModel
class TransferenceDialogViewModel @Inject constructor(
    private val contactDataSource: ContactDataSource,
    private val phoneUtils: PhoneUtils,
    private val attendedTransferUseCase: AttendedTransferUseCase,
    private val unattendedTransferUseCase: UnattendedTransferUseCase,
    private val tCallUseCase: TCallUseCase,
    private val completeTransferUseCase: CompleteTransferUseCase,
    private val exchangeTransferRemoteEndUseCase: ExchangeTransferRemoteEndUseCase,
    private val cancelTransferUseCase: CancelTransferUseCase,
    private val currentTransferenceDataSource: CurrentTransferenceDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi,
) : ViewModel() {

    companion object {
        private const val TAG = "TransferenceDialogViewModel"
        /**
         * An empty or null-equivalent query ("" from the initial constraint) lists every contact.
         * Any other text runs a query search. Both calls pass false.
         */
        private fun createContactPagingSource(
            query: String,
            viewModel: TransferenceDialogViewModel
        ): PagingSource<Int, RoomContact> {
            if (TextUtils.isEmpty(query)) {
                return viewModel.contactDataSource.getAllContactsPagingSource(false)
            }
            return viewModel.contactDataSource.getContactsPagingSourceByQuery(query, false)
        }
    }

    /**
     * Invoked on the IO thread after a successful three-way call or unattended transfer. When
     * null, those paths simply skip dismissal.
     */
    var onDismissAction: (() -> Unit)? = null
    /**
     * Starts as "" so the first observer gets the full contact list without any search.
     */
    private val constraintLiveData = MutableLiveData("")

    /**
     * Builds a new Pager (pages of 50) each time the constraint changes, and only while the
     * LiveData is observed; the paged data is cached in viewModelScope.
     */
    val filteredContacts: LiveData<PagingData<RoomContact>> =
        constraintLiveData.switchMap { query ->
            Pager(PagingConfig(pageSize = 50)) { createContactPagingSource(query, this) }
                .liveData.cachedIn(viewModelScope)
        }
    /**
     * canTransfer and transferInProgress always change together: false/true once an attended or
     * three-way transfer is active.
     */
    val canTransfer = MutableLiveData(true)
    val transferInProgress = MutableLiveData(false)
    val callerName = MutableLiveData<String>()
    val eventLiveData = MutableLiveData<Event<String>>()

    // true while the transfer buttons are enabled
    private val loadingStateLiveData = MutableLiveData(true)
    val loadingState: LiveData<Boolean> = loadingStateLiveData

    /**
     * Only a successful exchange posts "Call exchanged". A failure is logged but produces no UI
     * event.
     */
    fun exchangeTransference() {
        tridentScope.launch(Dispatchers.IO) {
            try {
                exchangeTransferRemoteEndUseCase.exchangeRemoteEnd()
                eventLiveData.postValue(Event("Call exchanged"))
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.message.orEmpty())
            }
        }
    }

    /**
     * postValue lets this be called from any thread. Several calls before the main thread runs
     * keep only the last value, so only one new Pager is built.
     */
    fun setConstraint(constraint: String) {
        constraintLiveData.postValue(constraint)
    }

    /**
     * Does nothing when no transfer is stored or its type is unattended. The name lookup runs in
     * viewModelScope, so it is dropped if the ViewModel is cleared first. For example, a number
     * with no matching contact shows phoneUtils' formatted form instead.
     */
    fun loadTransferInfo() {
        val transferInfo = currentTransferenceDataSource.getTransfer()
        transferInfo?.let { info ->
            if (info.type == TransferenceType.ATTENDED || info.type == TransferenceType.TCALL) {
                canTransfer.postValue(false)
                transferInProgress.postValue(true)
                val number = info.number
                viewModelScope.launch(Dispatchers.IO) {
                    val contact = contactDataSource.getContactByPhone(number)
                    callerName.postValue(contact?.name ?: phoneUtils.formatPhoneNumber(number))
                }
            }
        }
    }

    /**
     * Buttons are disabled for the duration of startTCall and re-enabled on both success and
     * failure. Only success dismisses the dialog.
     */
    fun threeWayCall(number: String) {
        tridentScope.launch(Dispatchers.IO) {
            try {
                disableButtons()
                tCallUseCase.startTCall(number)
                enableButtons()
                onDismissAction?.invoke()
            } catch (e: Exception) {
                enableButtons()
                loggerApi.logError(e, TAG, e.message.orEmpty())
                eventLiveData.postValue(Event("Three way call error"))
            }
        }
    }

    /**
     * On success the buttons stay disabled and the dialog is dismissed. Only the error path
     * re-enables them.
     */
    fun unattendedTransfer(number: String) {
        tridentScope.launch(Dispatchers.IO) {
            try {
                disableButtons()
                unattendedTransferUseCase.unattendedTransfer(number)
                onDismissAction?.invoke()
            } catch (e: Exception) {
                enableButtons()
                loggerApi.logError(e, TAG, e.message.orEmpty())
                eventLiveData.postValue(Event("Unattended transfer error"))
            }
        }
    }

    /**
     * The caller-name lookup is launched separately and not awaited, so the name may arrive before
     * or after the transfer finishes, even if the transfer fails. On success the buttons stay
     * disabled and the dialog switches to the in-progress state.
     */
    fun attendedTransfer(number: String) {
        tridentScope.launch(Dispatchers.IO) {
            try {
                disableButtons()
                viewModelScope.launch(Dispatchers.IO) {
                    val contact = contactDataSource.getContactByPhone(number)
                    callerName.postValue(contact?.name ?: phoneUtils.formatPhoneNumber(number))
                }
                attendedTransferUseCase.attendedTransfer(number)
                canTransfer.postValue(false)
                transferInProgress.postValue(true)
            } catch (e: Exception) {
                enableButtons()
                loggerApi.logError(e, TAG, e.message.orEmpty())
                eventLiveData.postValue(Event("Attended transfer error"))
            }
        }
    }

    /**
     * Buttons are re-enabled before the use case runs, so they end up enabled even if cancelling
     * throws. canTransfer and transferInProgress are left unchanged here.
     */
    fun cancelTransfer() {
        tridentScope.launch(Dispatchers.IO) {
            try {
                enableButtons()
                cancelTransferUseCase.cancelTransfer()
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.message.orEmpty())
            }
        }
    }

    /**
     * Unlike exchange, both outcomes post a message to the UI.
     */
    fun completeTransfer() {
        tridentScope.launch(Dispatchers.IO) {
            try {
                completeTransferUseCase.completeTransfer()
                eventLiveData.postValue(Event("Transference completed"))
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.message.orEmpty())
                eventLiveData.postValue(Event("Error completing transfer"))
            }
        }
    }

    /**
     * The loading flag is inverted: false means buttons disabled, true means enabled.
     */
    fun disableButtons() {
        loadingStateLiveData.postValue(false)
    }

    fun enableButtons() {
        loadingStateLiveData.postValue(true)
    }
}
