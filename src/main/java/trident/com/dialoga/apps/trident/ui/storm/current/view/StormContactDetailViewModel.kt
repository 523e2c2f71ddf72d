/*
 * Holds the Compose state for a contact detail screen. loadContactDetails fetches a call record on
 * the IO dispatcher, and applyCallDetails fills the contact rows, name, result, telephone and a
 * default date from it. The user then edits through setResult, setDate and setTel, and onSave
 * packs these values with the editable rows into StormResultData for the save use case. Failures
 * raise errorState with a message, and a save raises successState; the view clears these through
 * the clear methods. callId and phone stay empty until a record has been applied.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDataItem

@HiltViewModel
class StormContactDetailViewModel @Inject constructor(
    private val context: Application,
    private val saveStormContactDetailsUseCase: SaveStormContactDetailsUseCase,
    private val requestAdditionalInformationUseCase: RequestAdditionalInformationUseCase,
    private val getStormCallRecordDetailsUseCase: GetStormCallRecordDetailsUseCase
): ViewModel() {
    val results = StormCallResult.all
    val resultState = mutableStateOf(StormCallResult.default)
    val nameState = mutableStateOf("")
    val contactsState = mutableStateOf(listOf<StormCallRecordContactDataItem>())
    val resultFlagState = mutableStateOf(false)
    /**
     * Starts one hour after the view model is created, for example 10:15 becomes 11:15;
     * applyCallDetails resets it the same way when a record arrives.
     */
    val dateState = mutableStateOf(Calendar.getInstance().let {
        it.add(Calendar.HOUR, 1)
        it.time
    })
    val telState = mutableStateOf("")
    val hasPhoneState = mutableStateOf(false)
    val errorMessageState = mutableStateOf("")
    val errorState = mutableStateOf(false)
    val successState = mutableStateOf(false)
    private var phone = ""
    private var callId = ""

    fun loadContactDetails(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If this call throws, the catch waits one second and makes a single second
                // attempt through retry; only a failure of that attempt shows an error.
                val call = getStormCallRecordDetailsUseCase.getCallRecordDetails(uid);
                applyCallDetails(call)
            } catch (e: Exception) {
                // Wait briefly and try once more before reporting an error
                delay(1000)
                retry(uid)

            }
        }

    }


    private fun applyCallDetails(call: StormCall?) {
        // A null record leaves every state unchanged and raises no error.
        if (call == null) return

        contactsState.value = call.original.map {
            StormCallRecordContactDataItem(
                title = it.column,
                value = it.value,
                isEditable = it.editable,
                isVisible = it.visible,
                isTelephone = it.telephone,
                isURL = it.url
            ).also { it1 ->
                if (it.url) {
                    // Only rows flagged as URL get a click handler, and it opens that row's own
                    // value rather than the campaign URL.
                    it1.onClick = { requestInfoForItem(it) }
                }
            }
        }

        callId = call.buildContactKey()

        nameState.value = call.details?.calledNumber ?: ""

        // The same campaign URL also drives hasPhoneState below, so the button that calls
        // requestAdditionalInfo can be shown only when there is something to open.
        phone = call.campaignURL

        val contactData = call.contact
        resultState.value = if (contactData != null) {
            // The contact's last result is matched by value against the known results; an unknown
            // value or a missing contact falls back to the default result.
            results.find { it.value == contactData.lastResult } ?: StormCallResult.default
        } else {
            StormCallResult.default
        }
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 1)
        // The date is not read from the record; it is always one hour after the time of loading.
        dateState.value = calendar.time
        val phoneTel = call.contact?.scheduledTelephone ?: ""

        telState.value = phoneTel


        // resultFlagState mirrors isCn of the current result and is updated here and in setResult
        // so that the two never drift apart.
        resultFlagState.value = resultState.value.isCn
        hasPhoneState.value = call.campaignURL.isNotBlank()


    }

    fun setResult(result: StormCallResult) {
        resultState.value = result
        resultFlagState.value = resultState.value.isCn
    }

    fun requestAdditionalInfo() {
        requestAdditionalInformationUseCase.open(phone)
    }

    private fun requestInfoForItem(item: StormCallDetailItem) {
        requestAdditionalInformationUseCase.open(item.value)
    }

    fun setDate(date: Date) {
        dateState.value = date
    }

    fun setTel(tel: String) {
        telState.value = tel
    }

    private fun buildEditableItems(): ArrayList<StormEditableItem> {
        return arrayListOf<StormEditableItem>().also {
            contactsState.value.forEachIndexed { index, element ->
                if (element.isEditable && element.value.isNotEmpty()) {
                    // The key is the one-based position among all rows, not only editable ones.
                    // For example, editable non-empty rows at indices 0 and 2 give keys "1" and
                    // "3", and a non-editable or empty row is skipped.
                    it.add(StormEditableItem(key = (index + 1).toString(), value = element.value))
                }
            }
        }
    }

    private suspend fun retry(uid: String) {
        try {
            val call = getStormCallRecordDetailsUseCase.getCallRecordDetails(uid)
            applyCallDetails(call)
        } catch (e: Exception) {
            // Reached only after both attempts have failed.
            errorMessageState.value = context.getString(R.string.error_unexpected)
            errorState.value = true
        }
    }

    private fun showUpdateSuccess() {
        successState.value = true

        viewModelScope.launch {
            // Hides the success flag after two seconds, even if the view has not called
            // clearSuccessState.
            delay(2000)
            successState.value = false
        }
    }

    fun onSave() {

        viewModelScope.launch {
            try {
                val data = StormResultData(
                    callId,
                    resultState.value.value,
                    dateState.value.time,
                    telState.value,
                    buildEditableItems()
                )

                saveStormContactDetailsUseCase.save(data)
                showUpdateSuccess()
            } catch (exception: Exception) {
                // The error kind is found by substring search in the exception text, checked in
                // this order, so a text containing both TIME_LIMIT and DATE_NOT_VALID gets the
                // time limit message. Any other failure gets the general message.
                if (exception.toString().contains("TIME_LIMIT")) {
                    errorMessageState.value = context.getString(R.string.time_limit_excedeed)
                    errorState.value = true
                } else if (exception.toString().contains("DATE_NOT_VALID")) {
                    errorMessageState.value = context.getString(R.string.storm_contact_detail_date_error)
                    errorState.value = true
                } else if (exception.toString().contains("PHONE_NOT_VALID")) {
                    errorMessageState.value = context.getString(R.string.storm_contact_detail_phone_error)
                    errorState.value = true
                } else {
                    errorMessageState.value = context.getString(R.string.storm_contact_detail_general_error)
                    errorState.value = true
                }
            }
        }

    }


    fun clearErrorState() {
        errorState.value = false
    }

    fun clearSuccessState() {
        successState.value = false
    }

    companion object
}
