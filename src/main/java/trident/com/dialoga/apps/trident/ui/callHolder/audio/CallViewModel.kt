package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.call.denoiser.DenoiserUseCase
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.InCallScreenShareToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.GetThotNameForDestinationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.IsDestinationAVirtualAgentUseCase
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.isSpecial890Number

/**
 * Call screen state. The remote party's title and subtitle are resolved once, at creation; screen
 * sharing is started, stopped and reported from here.
 */
@HiltViewModel
class CallViewModel @Inject constructor(
    private val messiClient: MessiClient,
    private val phoneUtils: PhoneUtils,
    private val contactDataSource: ContactDataSource,
    private val imContactListDataSource: IMContactListDataSource,
    private val denoiserUseCase: DenoiserUseCase,
    private val getThotNameForDestinationUseCase: GetThotNameForDestinationUseCase,
    private val isDestinationAVirtualAgentUseCase: IsDestinationAVirtualAgentUseCase,
    private val finishVideoCallUseCase: FinishVideoCallUseCase,
    private val inCallScreenShareToMemberUseCase: InCallScreenShareToMemberUseCase,
    ) : ViewModel() {

    companion object

    /**
     * Volatile because it is set on the caller's thread in startScreenSharing and cleared from a
     * coroutine on Dispatchers.IO.
     */
    @Volatile
    private var screenShareStarted = false

    /**
     * Read only once, when the ViewModel is created. It is empty if there is no current call, and
     * later call changes do not update it.
     */
    val remoteName = messiClient.currentCall?.remoteNumber ?: ""

    val displayNameLiveData = MutableLiveData("")
    val subtitleLiveData = MutableLiveData<String?>(null)

    private val screenSharingEnabled = MutableLiveData(false)
    /**
     * Same object as screenSharingEnabled, so observers see every value that
     * updateScreenSharingStatus writes.
     */
    val screenSharingStatus = screenSharingEnabled

    init {


        viewModelScope.launch(Dispatchers.IO) {
            // The virtual-agent check runs first, so these destinations never reach the contact
            // lookup and never get a phone-number subtitle.
            if (IsDestinationAVirtualAgentUseCase.isVirtualAgent(remoteName)) {
                displayNameLiveData.postValue(getThotNameForDestinationUseCase.getNameForDestination(remoteName))
                subtitleLiveData.postValue(null)
                return@launch
            }

            // Look up the contact by the raw phone number.
            val resolved = getDisplayName(remoteName)
            if (resolved != null) {
                // A saved contact name wins for the title; the subtitle is
                // the formatted phone number in parentheses.
                displayNameLiveData.postValue(resolved)
                subtitleLiveData.postValue(formatPhoneNumberInParentheses(remoteName))
            } else {
                // Unknown number: the formatted phone number is the
                // title, with no subtitle.
                displayNameLiveData.postValue(formatPhoneNumber(remoteName))
                subtitleLiveData.postValue(null)
            }
        }
    }

    private suspend fun getDisplayName(phoneNumber: String): String? {
        // Numbers matching isSpecial890Number are looked up in IMContactListDataSource first
        if (phoneNumber.isSpecial890Number()) {
            val contactFromImList = imContactListDataSource.findContact(phoneNumber)
            // A miss in the IM list falls through to the general lookup below rather than
            // returning null.
            if (contactFromImList != null) {
                return contactFromImList.name
            }
        }

        // Otherwise look the number up in ContactDataSource
        val contact = contactDataSource.getContactByPhone(phoneNumber)
        return contact?.name
    }

    /**
     * A "+" is prepended before formatting, so the number is expected without one; for example,
     * "34912345678" is formatted as "+34912345678".
     */
    private fun formatPhoneNumber(phoneNumber: String): String =
        String.format("%s", phoneUtils.formatPhoneNumber("+$phoneNumber"))

    private fun formatPhoneNumberInParentheses(phoneNumber: String): String {
        val formatted = phoneUtils.formatPhoneNumber("+$phoneNumber")
        return "($formatted)"
    }

    fun stopScreenSharing() {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            finishVideoCallUseCase.finish()
        }
    }

    /**
     * Resets the guard flag so that screen sharing can be started again.
     */
    private fun resetScreenShareStarted() {
        screenShareStarted = false
    }

    fun updateScreenSharingStatus() {
        // With no call, nothing is toggled and the status keeps its last
        // value.
        val clientCall = messiClient.currentCall ?: return
        val clientCallImpl = clientCall.denoiserContext

        denoiserUseCase.toggle(clientCallImpl)
        // Reports isRunning() after the toggle, not the state that was requested.
        screenSharingEnabled.postValue(clientCallImpl.isRunning())
    }

    fun startScreenSharing() {
        // Prevent duplicate screen-sharing requests if already active.
        // The guard flag is reset once the request has completed or failed.
        val messiCall = messiClient.currentCall
        if (messiCall == null || screenShareStarted) return
        // Set before launching, so a second request made while one is in flight returns early.
        screenShareStarted = true

        // The destination comes from the call captured above, so a later change to currentCall
        // does not affect this request.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                inCallScreenShareToMemberUseCase.startScreenShareToMember(messiCall.remoteNumber)
            } catch (e: Exception) {
                // Failures are ignored; the guard flag is reset below.
            }
            // Reset so that a later screen-sharing attempt is possible.
            resetScreenShareStarted()
        }
    }
}
