/*
 * Loads one contact for the detail screen and starts outgoing audio calls to it. The contact id
 * comes from the saved-state argument contactId, and the data source's flow for that id is exposed
 * as LiveData. makeCall reads the latest contact that LiveData has emitted.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase

@HiltViewModel
class PhonebookDetailViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    contactDataSource: ContactDataSource,
    private val loggerApi: LoggerApi,
    private val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase,
) : AndroidViewModel(application) {
    /**
     * A missing argument is null here and is turned into an empty id by orEmpty below.
     */
    private val contactId: String? = savedStateHandle["contactId"]

    val contactLiveData = contactDataSource.getContactFlow(
        contactId = contactId.orEmpty()
    ).asLiveData()

    fun makeCall(ani: String) {
        // asLiveData collects only while the LiveData has an active observer. Until it has emitted
        // a value, a call request is dropped without notice.
        val contact = contactLiveData.value ?: return

        loggerApi.logDebug(TAG, "MessiClient.call + $TAG")
        // Removes all whitespace, so "+34 600 12 34" becomes "+346001234". Other characters, such
        // as dashes, are kept.
        val numberToDial = contact.phone.filter { !it.isWhitespace() }
        // ani is passed along separately, so the number dialed is always the contact's stored
        // phone number.
        makeOutgoingAudioCallUseCase(numberToDial, ani)
    }

    companion object {
        private const val TAG = "PhonebookDetailViewModel"
    }
}
