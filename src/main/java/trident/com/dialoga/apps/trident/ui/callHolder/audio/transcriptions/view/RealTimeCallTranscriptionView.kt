/*
 * Renders the live call transcript. The entry composable collects the view model's message state
 * and visibility flows, draws nothing while hidden, and otherwise passes the state to the list
 * composable. The list draws one bubble per message, choosing among four message composables by
 * content type. Items are keyed by message ID so Compose keeps each item's identity as messages
 * are added. An effect keyed on the message count jumps back to the first item whenever that count
 * changes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Composable
fun RealTimeCallTranscriptionView(viewModel: RealTimeCallTranscriptionViewModel) {
    // Until the first emission, the screen sees an empty message list and a hidden panel.
    val state by viewModel.transcriptionState.collectAsState(RealTimeCallTranscriptionViewState(listOf()))
    val show by viewModel.transcriptionsVisible.collectAsState(false)
    // Both flows are collected before this check, so state keeps updating while the panel is
    // hidden and is current when it is shown.
    if (!show) return
    RealTimeCallTranscriptionList(state)
}

@Composable
fun RealTimeCallTranscriptionList(state: RealTimeCallTranscriptionViewState) {
    val listState = rememberLazyListState()
    val transcriptionSize = state.transcriptions.size
    // Newest messages come first, so keep the list scrolled to the top when messages arrive
    LaunchedEffect(transcriptionSize) {
        // With zero or one message there is nothing to scroll past, so the jump is skipped; for
        // example, going from one message to two scrolls to index 0.
        if (state.transcriptions.size > 1) {
            listState.scrollToItem(0)
        }
    }

    LazyColumn(
        state = listState,
    ) {
        // Message IDs must be unique within the list, because LazyColumn fails on duplicate keys.
        items(
            items = state.transcriptions,
            key = { model ->
                model.getMessageID()
            },
            contentType = { model ->
                model.getContentType()
            }
        ) { model ->
            when (model.getContentType()) {
                RealTimeTranscriptionContentType.Local -> {
                    RealTimeLocalTextMessage(text = model.getText(), time = model.getTime())
                }

                RealTimeTranscriptionContentType.Remote -> {
                    RealTimeRemoteTextMessage(text = model.getText(), time = model.getTime())
                }

                RealTimeTranscriptionContentType.LocalTranslation -> {
                    // A translation bubble always gets a string for the original text, with null
                    // turned into an empty string.
                    RealTimeLocalTranslationTextMessage(text = model.getText(), originalText = model.getOriginalText().orEmpty(), time = model.getTime())
                }
                RealTimeTranscriptionContentType.RemoteTranslation -> {
                    RealTimeRemoteTranslationTextMessage(text = model.getText(), originalText = model.getOriginalText().orEmpty(), time = model.getTime())
                }
            }


        }
    }

}
