/*
 * Loads a stored call log by uid and exposes its header fields as Compose state for a call summary
 * dialog. loadCall reads the record on the IO dispatcher, then populateFromCall maps it through
 * the injected mapper and writes each field. Icons start at ic_user and fall back to it when the
 * mapper gives null. The show flags come from the raw call rather than the mapped model.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper

@HiltViewModel
class CallSummaryAndCallsDialogHeaderViewModel @Inject constructor(
    private val callDataSource: CallDataSource,
    private val callLogToViewHolderDataMapper: CallLogToViewHolderDataMapper) : ViewModel() {

    /**
     * Placeholder icon shown until populateFromCall runs; every icon state below starts with it.
     */
    val callTypeIcon = mutableIntStateOf(R.drawable.ic_user)
    val deviceTypeIcon = mutableIntStateOf(R.drawable.ic_user)
    val hour = mutableStateOf("")
    val duration = mutableStateOf("")
    val date = mutableStateOf("")
    val remoteDescription = mutableStateOf("")
    val emotionIcon = mutableIntStateOf(R.drawable.ic_user)
    val genderIcon = mutableIntStateOf(R.drawable.ic_user)
    val flagIcon = mutableIntStateOf(R.drawable.ic_user)
    val vid = mutableStateOf("")
    val showVID = mutableStateOf(false)
    val showEmotion = mutableStateOf(false)
    val showGender = mutableStateOf(false)
    val showDevice = mutableStateOf(false)

    fun loadCall(uid: String) {
        // Runs the lookup off the main thread; a uid with no stored call leaves every state at its
        // current value.
        viewModelScope.launch(Dispatchers.IO) {
            val call = callDataSource.getCallLog(uid)
            if (call != null) populateFromCall(call)
        }
    }

    fun populateFromCall(call: CallLog) {
        val model = callLogToViewHolderDataMapper.map(call)
        callTypeIcon.intValue = model.callTypeDrawable
        // A null drawable from the mapper falls back to ic_user, here and for the emotion, gender
        // and flag icons below.
        deviceTypeIcon.intValue = model.destinyDeviceDrawable ?: R.drawable.ic_user
        hour.value = model.callHour
        duration.value = model.callDuration
        date.value = model.callDate
        remoteDescription.value = model.callDestiny
        emotionIcon.intValue = model.remoteEmotionDrawable ?: R.drawable.ic_user
        genderIcon.intValue = model.genderDrawable ?: R.drawable.ic_user
        flagIcon.intValue = model.flagDrawable ?: R.drawable.ic_user
        vid.value = model.localVoiceId
        // Tests the raw CallLog field, so a null or blank localVoiceId hides the VID whatever
        // string the mapper produced.
        showVID.value = !call.localVoiceId.isNullOrBlank()
        showEmotion.value = call.remoteEmotion != null
        showGender.value = call.remoteGender != null
        showDevice.value = call.remoteDeviceType != null
    }

}
