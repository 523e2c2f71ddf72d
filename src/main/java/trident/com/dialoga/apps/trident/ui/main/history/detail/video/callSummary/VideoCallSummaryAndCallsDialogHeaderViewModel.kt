package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.ui.main.history.list.view.VideoRecordToViewHolderDataMapper

/**
 * Header of the video call summary dialog: date, remote party, duration and call type icon of one
 * video record, as the history list shows them.
 */
@HiltViewModel
class VideoCallSummaryAndCallsDialogHeaderViewModel @Inject constructor(
    contactDataSource: ContactDataSource
) : ViewModel() {

    private val mapper = VideoRecordToViewHolderDataMapper(contactDataSource)

    val dateState = mutableStateOf("")
    val remoteDescriptionState = mutableStateOf("")
    val durationState = mutableStateOf("")
    val iconRes = mutableIntStateOf(R.drawable.ic_user)

    fun setCall(record: VideoRecord) {
        viewModelScope.launch {
            val data = mapper.map(record)
            dateState.value = data.videoDate
            remoteDescriptionState.value = data.videoDestiny
            durationState.value = data.videoDuration
            iconRes.intValue = data.videoTypeIcon
        }
    }
}
