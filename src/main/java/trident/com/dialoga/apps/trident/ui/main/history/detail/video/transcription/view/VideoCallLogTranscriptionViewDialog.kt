/*
 * Shows a video call's transcription messages in a full-size dialog, with an optional audio bar
 * above the list. The dialog function holds the state: whether range labels are shown, and the
 * start and end indices of a marked range. It passes the current values down to the view and hands
 * the index holders themselves to the range selector used by the audio bar. The view scrolls once
 * to the selected message and keeps the range start in view. When labels are on, it draws dividers
 * around the range.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view

import android.graphics.Color as AndroidColor
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeLocalTranslationTextMessage
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.RealTimeRemoteTextMessage
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoRealTimeLocalTextMessageView
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoRealTimeRemoteTranslationTextMessageView
import trident.com.dialoga.apps.trident.ui.common.TridentDialog
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.ComposeAudioSnackBarView
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionRangeSelector

@Composable
fun TranscriptionDivider(){
    // The color string is parsed on every recomposition. This one divider marks both the start and
    // the end of a range.
    Divider(color = Color(AndroidColor.parseColor("#00be3e")))
}
@Composable
fun VideoCallLogTranscriptionView(transcriptions: List<VideoTranscriptionDataModel>,
                                   selectedIndex: Int,
                                   showLabels: Boolean,
                                   highlightedIndex: Int,
                                   textColor: Int,
                                   recodingContent: @Composable () -> Unit,
                                   onDismiss: () -> Unit){
    val listState = rememberLazyListState()
    val animatable = remember { Animatable(Color.LightGray) }
    // Keyed on Unit, this runs only on the first composition. A later selectedIndex does not
    // scroll again, and a negative one leaves the list at the top.
    LaunchedEffect(Unit){
        if(selectedIndex >= 0){
            listState.scrollToItem(selectedIndex,0)
            animatable.animateTo(
                targetValue = Color.Unspecified,
                animationSpec = tween(durationMillis = 1000,delayMillis = 300))
        }
    }
    // Keep the highlighted range in view, two items below the top
    LaunchedEffect(key1 = highlightedIndex)
    {
        // Indices 0 and 1 leave the list where it is. For highlightedIndex 5, item 3 goes to the
        // top, and item 4, which begins with the opening divider, sits just below it.
        if(highlightedIndex > 1) {
            listState.scrollToItem(highlightedIndex - 2, 0)
        }
    }
        TridentDialog(title= stringResource(id = R.string.transcriptions_title),
            modifier = Modifier.fillMaxSize(),
            buttons = listOf(), onDismiss = onDismiss)  {
        // recodingContent stays above the lazy list, so only the messages scroll.
        Column(verticalArrangement = Arrangement.Top) {
            recodingContent()
            LazyColumn(state = listState) {
                itemsIndexed(transcriptions) { index, item ->
                    if (index == highlightedIndex - 1 && showLabels) TranscriptionDivider()
                    // A non-blank originalText selects the views that show both texts, and
                    // otherwise the text-only views are used. isLocal then picks the local or
                    // remote variant.
                    if (!item.originalText.isNullOrBlank())
                        if (item.isLocal) RealTimeLocalTranslationTextMessage(
                            item.text,
                            item.originalText,
                            item.time,
                            item.color
                        )
                        else VideoRealTimeRemoteTranslationTextMessageView(
                            item.text,
                            item.originalText,
                            item.time,
                            item.color
                        )
                    else
                        if (item.isLocal) VideoRealTimeLocalTextMessageView(
                            item.text,
                            item.time,
                            item.color
                        )
                        else RealTimeRemoteTextMessage(item.text, item.time, item.color)
                    if (index == textColor && showLabels) TranscriptionDivider()
                }
            }
        }
    }
}

@Composable
fun VideoCallLogTranscriptionViewDialog(transcriptionViewModel: VideoTranscriptionViewModel,
                                         audioPlayerViewModel: AudioSnackBarViewModel,
                                         showAudioSnackBar: Boolean,
                                         onDismiss: (() -> Unit)){
    val transcriptionsList = transcriptionViewModel.messages
    val showLabels = remember { mutableStateOf(false) }
    val highlightedIndex = remember { mutableIntStateOf(transcriptionViewModel.selectedIndex) }
    // Starting at the list size puts the end one past the last index, so no closing divider is
    // drawn until this value changes. With 10 messages it starts at 10, while indices run from 0
    // to 9.
    val transcriptionColor = remember { mutableIntStateOf(transcriptionsList.value.size) }
    VideoCallLogTranscriptionView(
        transcriptions = transcriptionsList.value,
        selectedIndex = transcriptionViewModel.selectedIndex,
        showLabels = showLabels.value,
        highlightedIndex = highlightedIndex.intValue,
        textColor = transcriptionColor.intValue,
        recodingContent = {
            if(showAudioSnackBar) {
               // Edit turns the labels on and close turns them off. Neither resets the two
               // indices.
               ComposeAudioSnackBarView(
                    audioPlayerViewModel = audioPlayerViewModel,
                    onClose = { showLabels.value = false },
                    onEdit = { showLabels.value = true },
                    onCurrentEditingTimeChange = remember(transcriptionsList) {
                        // The key is the object returned by messages, not its current value, so
                        // the selector is rebuilt only if that object changes. It gets the mutable
                        // index holders, not snapshots of them.
                        TranscriptionRangeSelector(transcriptionsList, highlightedIndex, transcriptionColor, 1)
                    })
               Divider()
                }
            },
        onDismiss = onDismiss)
}
