/*
 * Drives the incoming screen-sharing call screen by following the data source's incoming
 * screen-share flow and exposing the remote user, contact name, title, subtitle and conference
 * state as state flows. The init block fills these from each non-null emission and looks up the
 * contact on the IO dispatcher. Accepting or declining first runs the callback set through
 * setOnCallEnded, then starts the matching use case on the main dispatcher in viewModelScope.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingScreenSharingVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase

@HiltViewModel
class IncomingScreenSharingVideoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val acceptIncomingScreenSharingVideoCallUseCase: AcceptIncomingScreenSharingVideoCallUseCase,
    private val rejectIncomingVideoCallUseCase: RejectIncomingVideoCallUseCase,
    private val imContactListDataSource: IMContactListDataSource,
    private val loggerApi: LoggerApi,
) : ViewModel() {
    val remoteUserId = MutableStateFlow("")
    val contactName = MutableStateFlow<String?>(null)
    private val mutableTitle = MutableStateFlow("")
    private val mutableSubtitle = MutableStateFlow("")
    val title: StateFlow<String> = mutableTitle
    val subtitle: StateFlow<String> = mutableSubtitle
    val conferenceState = MutableStateFlow(VideoConferenceState.INITIAL)
    /**
     * Stays null until setOnCallEnded is called, and accept and decline then skip it.
     */
    private var onCallEnded: (() -> Unit)? = null

    init {
        viewModelScope.launch {
            // collectLatest with coroutineScope ties both child launches to the current emission,
            // so a new emission cancels the previous state collection and contact lookup before
            // the next call is handled. A null emission only cancels them and leaves the last
            // values in place.
            hallesVideoCallDataSource.incomingScreenShareFlow.collectLatest { coroutineScope {
                it?.let {
                    remoteUserId.value = it.call.params.remoteUserId
                    mutableTitle.value = context.getString(R.string.call_screen_sharing_incoming_video_title)

                    launch { it.conferenceStateFlow.collectLatest { conferenceState.value = it } }
                    launch(Dispatchers.IO) {
                        val contact =
                            imContactListDataSource.findContact(it.call.params.remoteUserId)
                        // When no contact is found, the name becomes an empty string and the
                        // subtitle is formatted with an empty string.
                        contactName.value = contact?.name ?: ""
                        mutableSubtitle.value =
                            context.getString(R.string.call_subtitle, contact?.name ?: "")
                    }
                }
            } }
        }
    }

    fun acceptCall() {
        loggerApi.logWarning(TAG, "Accept")
        // The callback runs synchronously, before the use case coroutine is even started.
        onCallEnded?.invoke()
        viewModelScope.launch(Dispatchers.Main) {
            acceptIncomingScreenSharingVideoCallUseCase.accept()
        }
    }

    fun declineCall() {
        loggerApi.logWarning(TAG, "Decline")
        onCallEnded?.invoke()
        viewModelScope.launch(Dispatchers.Main) {
            rejectIncomingVideoCallUseCase.rejectCall()
        }
    }

    /**
     * Passing null clears the callback.
     */
    fun setOnCallEnded(onCallEnded: (() -> Unit)?) {
        this.onCallEnded = onCallEnded
    }

    private companion object {
        const val TAG = "IncomingScreenSharingVideoViewModel"
    }
}
