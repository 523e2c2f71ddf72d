/*
 * Shows a call's transcriptions in an elevated off-white card: the caller's language selector on
 * top, then a divider, then a lazy list with one row per transcription. Each item's contentType
 * picks the message composable that draws it, and the list scrolls to its last item whenever the
 * count changes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorOffWhite

@Composable
fun VideoTranscriptionsView(transcriptions:List<RealTimeVideoCallTranscriptionDataModel>,languageSelectorView:@Composable () -> Unit,modifier:Modifier?){
    // The state is remembered across recompositions, so the effect below scrolls the same list
    // that is shown.
    val listState:LazyListState = rememberLazyListState()
    // Keep the newest transcription in view
    LaunchedEffect(transcriptions.size){
        // Because the effect is keyed on size, it reruns only when items are added or removed.
        // With one item, index 0 is already visible; with 5 items it animates to index 4.
        if(transcriptions.size>1){
            listState.animateScrollToItem(transcriptions.size -1)
        }
    }
    // The !! makes a non-null modifier a precondition, and a null value throws
    // NullPointerException.
    Card(modifier!!.padding(4.dp),
        shape = RoundedCornerShape(2.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorOffWhite,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),

        ) {
        languageSelectorView()
        androidx.compose.material3.Divider()
        LazyColumn(state = listState) {
            items(transcriptions) { transcription ->
                when(transcription.contentType){
                    RealTimeVideoCallTranscriptionContentType.Local->{
                        VideoRealTimeLocalTextMessageView(transcription.text, transcription.time,transcription.color)
                    }
                    RealTimeVideoCallTranscriptionContentType.Remote->{
                        RealTimeRemoteTextMessage(transcription.text,transcription.time,transcription.color)
                    }
                    RealTimeVideoCallTranscriptionContentType.LocalTranslation->{
                        // A null originalText becomes an empty string, so translation rows always
                        // get a second text.
                        RealTimeLocalTranslationTextMessage(transcription.text,transcription.originalText?:"", transcription.time,transcription.color)
                    }
                    RealTimeVideoCallTranscriptionContentType.RemoteTranslation->{
                        VideoRealTimeRemoteTranslationTextMessageView(transcription.text,transcription.originalText?:"", transcription.time,transcription.color)
                    }
                }
            }
        }
    }
}
