/*
 * Loads a stored call record and exposes it as Compose state for a contact detail screen, then
 * sends the chosen result, date, phone and edited field values back through the save use case.
 * setup must run first: it fetches the record in a coroutine, and bindCall fills the field items,
 * recordId, callId and the enable flags that onSave and requestInfo later read. Failures in
 * fetching or saving become a localized errorMessage with errorVisible set. A successful save
 * shows updateSuccessVisible for two seconds. URL items and requestInfo open further information
 * through the request use case.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCallDetailItem
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormEditableItem
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormResultData
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.RequestAdditionalInformationUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.SaveStormContactDetailsUseCase
import trident.com.dialoga.apps.trident.ui.storm.detail.domain.usecases.GetStormCallRecordDetailsUseCase

@HiltViewModel
class StormCallRecordContactDetailViewModel @Inject constructor(
    private val application: Application,
    private val saveContactDetailsUseCase: SaveStormContactDetailsUseCase,
    private val requestInfoUseCase: RequestAdditionalInformationUseCase,
    private val getCallRecordDetailsUseCase: GetStormCallRecordDetailsUseCase
): ViewModel() {
    val contactName = mutableStateOf("")
    val contactDataItems = mutableStateOf(listOf<StormCallRecordContactDataItem>())
    val results = StormCallResult.all
    val selectedResult = mutableStateOf(StormCallResult.default)

    val saveEnabled = mutableStateOf(false)

    /**
     * The default date is one hour after the current time. bindCall resets it to the same offset
     * on each bind.
     */
    val date = mutableStateOf(Calendar.getInstance().apply {
        add(Calendar.HOUR, 1)
    }.time)
    val phone = mutableStateOf("")

    /*
     * Los datos se pueden editar si han pasado menos de 10 minutos desde que finalizó la llamada.
     * La información adicional se puede pedir si la llamada tiene URL de campaña.
     */
    val timeLimitExceeded = mutableStateOf(false)
    val requestInfoEnabled = mutableStateOf(false)

    val errorMessage = mutableStateOf("")
    val errorVisible = mutableStateOf(false)
    val updateSuccessVisible = mutableStateOf(false)

    /**
     * After binding, this holds the call's campaignURL rather than the id passed to setup, and
     * requestInfo opens it.
     */
    private var callId = ""
    /**
     * This is set from buildContactKey and becomes the key of the StormResultData that onSave
     * sends.
     */
    private var recordId = ""

    /*
     * Límite de tiempo para actualizar la información 10 minutos
     */
    private val timeLimitMillis = 10 * 60 * 1000

    /**
     * Save is enabled only when the selected result has isCn set and timeLimitExceeded is true. It
     * is called after each bind and each result change, so the flag follows both.
     */
    private fun updateSaveEnabled() {
        saveEnabled.value = selectedResult.value.isCn && timeLimitExceeded.value
    }

    private fun bindCall(call: StormCall?) {
        // A null call leaves all state unchanged.
        call ?: return

        call.details?.apply {
            // True only while under 10 minutes have passed since dateFinishedCall. With no
            // details the previous value is kept, so a first bind stays false.
            timeLimitExceeded.value = Date().time - dateFinishedCall < timeLimitMillis
        }

        // Editability is decided once, here, from the timeLimitExceeded value set just above. The
        // items keep it until the next bind, even if the time limit passes while the screen is
        // open.
        contactDataItems.value = call.original.map {
            StormCallRecordContactDataItem(
                title = it.column,
                value = it.value,
                isEditable = it.editable && timeLimitExceeded.value,
                isVisible = it.visible,
                isTelephone = it.telephone,
                isURL = it.url
            ).apply {
                // Only URL items get a click handler, and it opens that item's value through
                // requestItemInfo.
                if (it.url) {
                    onClick = { requestItemInfo(it) }
                }
            }
        }

        recordId = call.buildContactKey()
        contactName.value = call.details?.calledNumber ?: ""
        callId = call.campaignURL
        // The contact's lastResult is matched against each result's value. A missing contact or no
        // match falls back to StormCallResult.default.
        selectedResult.value = call.contact?.run {
            results.firstOrNull {
                it.value == lastResult
            } ?: StormCallResult.default
        } ?: StormCallResult.default
        date.value = Calendar.getInstance().apply {
            add(Calendar.HOUR, 1)
        }.time
        phone.value = call.contact?.scheduledTelephone ?: ""

        updateSaveEnabled()

        // A blank campaignURL disables requestInfo.
        requestInfoEnabled.value = call.campaignURL.isNotBlank()
    }

    fun selectResult(result: StormCallResult) {
        selectedResult.value = result
        updateSaveEnabled()
    }

    private fun requestItemInfo(item: StormCallDetailItem) {
        requestInfoUseCase.open(item.value)
    }

    fun dismissError() {
        errorVisible.value = false
    }
    fun dismissUpdateSuccess() {
        updateSuccessVisible.value = false
    }

    fun onSave() {
        viewModelScope.launch {
            try {
                val time = date.value.time
                // The date is sent as epoch milliseconds, together with the current phone text and
                // the non-empty editable field values.
                val data = StormResultData(recordId, selectedResult.value.value, time, phone.value, buildEditableItems())
                saveContactDetailsUseCase.save(data)

                updateSuccessVisible.value = true
                // The hide runs in a separate coroutine, so the 2000 ms wait does not hold up the
                // outer one.
                viewModelScope.launch {
                    delay(2000L)
                    updateSuccessVisible.value = false
                }
            } catch (e: Exception) {
                // Errors are classified by a substring of the exception's toString, checked in the
                // order TIME_LIMIT, DATE_NOT_VALID, PHONE_NOT_VALID, and the first match wins. Any
                // other failure gets the generic update error text.
                if (e.toString().contains("TIME_LIMIT")) {
                    errorMessage.value = application.getString(R.string.storm_update_time_alert)
                    errorVisible.value = true
                } else if (e.toString().contains("DATE_NOT_VALID")) {
                    errorMessage.value = application.getString(R.string.storm_update_invalid_date_alert)
                    errorVisible.value = true
                } else if (e.toString().contains("PHONE_NOT_VALID")) {
                    errorMessage.value = application.getString(R.string.storm_update_invalid_phone_alert)
                    errorVisible.value = true
                } else {
                    errorMessage.value = application.getString(R.string.storm_item_update_error_alert)
                    errorVisible.value = true
                }
            }
        }
    }

    private fun buildEditableItems(): ArrayList<StormEditableItem> {
        val result = arrayListOf<StormEditableItem>()
        // The key is the item's 1-based position in the full list, with non-editable and hidden
        // items still counted. For example, if only the third item is edited, its key is "3".
        // Editable items with an empty value are left out.
        contactDataItems.value.forEachIndexed { index, item ->
            if (item.isEditable && item.value.isNotEmpty()) {
                result.add(
                    StormEditableItem(
                        key = (index + 1).toString(),
                        value = item.value
                    )
                )
            }
        }

        return result
    }

    fun setDate(date: Date) {
        this.date.value = date
    }

    fun setPhone(phone: String) {
        this.phone.value = phone
    }

    fun requestInfo() {
        requestInfoUseCase.open(callId)
    }

    /**
     * Each call starts a new fetch. If the fetch fails, the previously bound state is kept and
     * call_fetch_error_alert is shown.
     */
    fun setup(callId: String) {
        viewModelScope.launch {
            try {
                bindCall(getCallRecordDetailsUseCase.getCallRecordDetails(callId))
            } catch (e: Exception) {
                errorMessage.value = application.getString(R.string.call_fetch_error_alert)
                errorVisible.value = true
            }
        }
    }
}
