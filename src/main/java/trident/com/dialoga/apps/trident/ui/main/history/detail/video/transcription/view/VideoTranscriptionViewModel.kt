/*
 * Loads a recording's transcription through the use case on the view-model coroutine scope and
 * publishes it as Compose state holding display models. setupTranscription starts the fetch. Each
 * message's date is parsed once and reused for both the epoch timestamp and the formatted time
 * string.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.entities.VideoTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase.GetVideoTranscriptionUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters

@HiltViewModel
class VideoTranscriptionViewModel @Inject constructor(
    userDataSource:  UserDataSource,
    private val useCase:        GetVideoTranscriptionUseCase,
    private val logger:         LoggerApi,
    private val dateFormatters: DateFormatters,
) : ViewModel() {

    /**
     * Read once at construction, so a user who changes later does not affect which messages are
     * marked local.
     */
    private val user: User? = userDataSource.getUser()

    /**
     * Replaced as a whole on each publish, so observers see the entire new list in one update.
     */
    val messages = mutableStateOf<List<VideoTranscriptionDataModel>>(emptyList())
    var selectedIndex: Int = -1

    fun setupTranscription(record: VideoRecord) {
        viewModelScope.launch {
            try {
                val list = useCase.getTranscription(record.uuid)
                // A null result is ignored, so the messages already shown stay on screen.
                list?.let { publishMessages(it) }
            } catch (e: Exception) {
                // Failures are only logged, including a bad date thrown from publishMessages, so
                // the caller never sees them.
                logger.logWarning(TAG, e.toString())
            }
        }
    }

    private fun publishMessages(list: List<VideoTranscriptionMessage>) {
        messages.value = list.map { item ->
            val timestamp = Instant.parse(item.date).toEpochMilli()
            VideoTranscriptionDataModel(
                isLocal      = item.clientId == user?.userId,
                text         = item.message,
                time         = dateFormatters.getDateTimeFormatter().formatDate(Date(timestamp)),
                timestamp    = timestamp,
                originalText = item.originalText,
                color        = item.userColor,
            )
        }
    }

    companion object {
        private const val TAG = "VideoTranscriptionViewModel"
    }
}
