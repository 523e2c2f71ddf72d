/*
 * Holds four LiveData values for the IM summary header, filled from an ImLogRecord by updateIMData
 * through the injected mapper. Each private field is the same MutableLiveData object as its Source
 * field, and the public property returns that object, so all three names refer to one holder.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.ImLogRecord
import trident.com.dialoga.apps.trident.ui.main.history.list.view.ImLogRecordToViewHolderDataMapper

@HiltViewModel
class ImSummaryViewDialogHeaderViewModel @Inject constructor(private val mapper : ImLogRecordToViewHolderDataMapper): ViewModel() {


    val imTypeLiveData get() = imType
    private val imTypeSource = MutableLiveData<Int>()
    private val imType : MutableLiveData<Int> = imTypeSource



    val remoteDescriptionLiveData get() = remoteDescription
    private val remoteDescriptionSource = MutableLiveData<String>()
    private val remoteDescription : MutableLiveData<String> = remoteDescriptionSource



    val durationLiveData get() = duration
    private val durationSource = MutableLiveData<String>()
    private val duration : MutableLiveData<String> = durationSource



    val dateLiveData get() = date
    private val dateSource = MutableLiveData<String>()
    private val date : MutableLiveData<String> = dateSource




    /**
     * viewModelScope runs on the main thread, which assigning value requires, and the job is
     * cancelled when the ViewModel is cleared; the four fields are set one after another, so
     * observers see four separate updates.
     */
    fun updateIMData(record : ImLogRecord){
        viewModelScope.launch {
            val data = mapper.map(record)
            imTypeSource.value = data.imIcon
            remoteDescriptionSource.value = data.imOrigin
            durationSource.value = data.imDuration
            dateSource.value = data.imDate
        }
    }
}
