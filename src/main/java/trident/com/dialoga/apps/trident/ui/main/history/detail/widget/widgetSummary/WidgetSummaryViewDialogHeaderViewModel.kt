/*
 * Maps a WidgetLogRecord through the injected mapper and publishes each display field as its own
 * LiveData for the dialog header. Hilt supplies the mapper. updateWidgetData is a suspend
 * function, so it must be called from a coroutine. Its values are posted rather than set, so they
 * reach observers later, on the main thread.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.ui.main.history.list.view.WidgetLogRecordToViewHolderDataMapper

@HiltViewModel
class WidgetSummaryViewDialogHeaderViewModel @Inject constructor(
    private val recordMapper: WidgetLogRecordToViewHolderDataMapper
) : ViewModel(){

    private val widgetTypeMutable = MutableLiveData<Int>()
    val widgetTypeLive: MutableLiveData<Int>
        get() = widgetTypeMutable

    private val remoteDescription=MutableLiveData<String>()
    val remoteDescriptionLive: MutableLiveData<String>
        get() = remoteDescription

    private val durationMutable = MutableLiveData<String>()
    val durationLive: MutableLiveData<String>
        get() = durationMutable

    private val dateMutable = MutableLiveData<String>()
    val dateLive: MutableLiveData<String>
        get() = dateMutable

    private val  iconMutable = MutableLiveData<Int>()
    val  iconLive: MutableLiveData<Int>
        get() = iconMutable

    private val  showIconMutable = MutableLiveData<Boolean>()
    val showIconLive: MutableLiveData<Boolean>
        get() = showIconMutable
    /**
     * Each of the six LiveData values is posted separately, so observers are notified field by
     * field. A second call made before delivery replaces any values still pending.
     */
    suspend fun updateWidgetData(record: WidgetLogRecord) {
        recordMapper.map(record).let {data ->
            widgetTypeMutable.postValue(data.widgetIcon)
            remoteDescription.postValue(data.widgetOrigin)
            durationMutable.postValue(data.widgetDuration)
            dateMutable.postValue(data.widgetDate)
            // Falls back to the neutral emotion icon when the record has none
            iconMutable.postValue( data.remoteEmotionDrawable ?: R.drawable.ic_remote_emotion_neutral)
            // This flag is tied to the fallback above. For a record with no emotion, the neutral
            // icon is posted but showIcon is false, so the icon is hidden.
            showIconMutable.postValue(  data.remoteEmotionDrawable != null )
        }
    }

}
