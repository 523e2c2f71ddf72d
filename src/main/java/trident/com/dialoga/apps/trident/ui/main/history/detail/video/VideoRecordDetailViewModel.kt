/*
 * Loads one video call record by the id in the saved state and turns it into display values for a
 * detail screen. The constructor starts an IO coroutine that reads the record, resolves names
 * through the contact sources, formats duration and date, and posts each result to its own
 * LiveData. The record is also kept in currentRecord for startTranscription. If no record comes
 * back, no LiveData ever receives a value.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase.ShowVideoCallTranscriptionUseCase
import trident.com.dialoga.apps.trident.utils.DateUtils
import trident.com.dialoga.apps.trident.utils.isSpecial890Number

@HiltViewModel
class VideoRecordDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val contactDataSource: ContactDataSource,
    private val videoRecordDataStore: VideoRecordDataStore,
    private val imContactListDataSource: IMContactListDataSource,
    private val showVideoCallTranscriptionUseCase: ShowVideoCallTranscriptionUseCase
) : ViewModel() {

    /**
     * Falls back to an empty string when the navigation argument is absent; the lookup in init
     * still runs with that key.
     */
    private val videoRecordId: String = savedStateHandle["video_record_id"] ?: ""

    /**
     * Each LiveData is created lazily on first access, so observers and the init coroutine share
     * whichever instance is touched first.
     */
    val nameData: MutableLiveData<String> by lazy { MutableLiveData() }
    val contactNameData: MutableLiveData<String> by lazy { MutableLiveData() }
    val durationData: MutableLiveData<String> by lazy { MutableLiveData() }
    val dateData: MutableLiveData<String> by lazy { MutableLiveData() }
    val iconResData: MutableLiveData<Int> by lazy { MutableLiveData() }
    val thumbnailData: MutableLiveData<String> by lazy { MutableLiveData() }
    val avatarUrlData: MutableLiveData<String> by lazy { MutableLiveData() }
    val hasThumbnailData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val hasAvatarData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isCallCompletedData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val hasTranscriptionData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val nameTintData: MutableLiveData<Int> by lazy { MutableLiveData() }
    val thumbnailTintData: MutableLiveData<Int> by lazy { MutableLiveData() }
    val participantsData: MutableLiveData<List<VideoParticipantsListItem>> by lazy { MutableLiveData() }

    /**
     * Written from the IO coroutine and read by startTranscription; stays null until the record
     * has been found.
     */
    var currentRecord: VideoRecord? = null

    init {
        // Work runs off the main thread, which is why every result is published with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            videoRecordDataStore.getVideoRecord(videoRecordId)?.let { videoRecord ->

                currentRecord = videoRecord

                val name = getRemoteDescription(videoRecord)
                nameData.postValue(name)

                // Uses the opposite field from getRemoteDescription: for type 1 the name comes
                // from service and this value from ani, and every other type does the reverse.
                val contactName = when (videoRecord.type) {
                    1 -> videoRecord.ani
                    else -> videoRecord.service
                }
                contactNameData.postValue(contactName)

                val duration = DateUtils.formatDuration(videoRecord.duration.total.toLong())
                durationData.postValue(duration)

                val eventDate = Date(videoRecord.events.start)
                val calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
                    timeInMillis = videoRecord.events.start
                }
                val currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR)
                // Drops the year when the call started in the current calendar year of the default
                // time zone; older calls also show the four-digit year.
                val sdf = if (currentYear == calendar.get(Calendar.YEAR)) {
                    SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
                } else {
                    SimpleDateFormat("d MMM yyyy HH:mm", Locale.getDefault())
                }

                val date = sdf.format(eventDate)
                dateData.postValue(date)

                // Type 0 gets the incoming drawable; any other type value, not only 1, gets the
                // outgoing one.
                val icon = when (videoRecord.type) {
                    0 -> R.drawable.ic_call_indicator_record_details__video_in_item
                    else -> R.drawable.ic_call_indicator_record_details__video_out_item
                }

                iconResData.postValue(icon)

                // These flags are posted on every load, true or false, whereas the URL values
                // below are posted only when present.
                hasAvatarData.postValue(videoRecord.audioURL != null)
                isCallCompletedData.postValue(videoRecord.hasTranscriptions)
                hasThumbnailData.postValue(videoRecord.videoURL != null)

                videoRecord.videoURL?.let {
                    thumbnailData.postValue(it)
                }

                videoRecord.audioURL?.let {
                    avatarUrlData.postValue(it)
                }

                // Only ever posts true; with no summary this LiveData keeps no value rather than
                // false.
                videoRecord.summary?.let {
                    hasTranscriptionData.postValue(true)
                }

                // White when an audio URL exists, the text colour otherwise; the thumbnail tint
                // applies the same rule to the video URL.
                val imageTint = if (videoRecord.audioURL != null) { R.color.white } else { R.color.text_color }
                nameTintData.postValue(imageTint)

                val placeHolderThumbnail = if (videoRecord.videoURL != null) { R.color.white } else { R.color.text_color }
                thumbnailTintData.postValue(placeHolderThumbnail)

                val participants = mutableListOf<VideoParticipantsListItem>()
                // Keeps the order of users. A contact found in the IM list shows its name;
                // otherwise an id passing isSpecial890Number is shown unchanged, and any other id
                // loses every "halles:" and is flagged false, so "halles:123" becomes "123".
                videoRecord.users.forEach { userId ->
                    imContactListDataSource.findContact(userId)?.let { contact ->
                        participants.add(VideoParticipantsListItem(contact.name, true))
                    } ?: run {
                        val result = userId.isSpecial890Number()
                        if (result) {
                            participants.add(VideoParticipantsListItem(userId, true))
                        } else {
                            participants.add(
                                VideoParticipantsListItem(
                                    userId.replace("halles:", ""),
                                    false
                                )
                            )
                        }
                    }
                }

                participantsData.postValue(participants)
            }
        }
    }

    /**
     * Falls back to the raw id when no contact is found or the contact has no name.
     */
    private suspend fun getRemoteDescription(record: VideoRecord): String {
        return when (record.type) {
            1 -> {
                contactDataSource.getContactById(record.service)?.name ?: record.service
            }
            else -> {
                contactDataSource.getContactById(record.ani)?.name ?: record.ani
            }
        }
    }

    /**
     * Does nothing while currentRecord is null, such as before the init coroutine has finished
     * loading.
     */
    fun startTranscription(composeView: Int) {
        currentRecord?.let {
            showVideoCallTranscriptionUseCase.showTranscription(it, composeView)
        }
    }

}
