/*
 * Shows two language pickers side by side for a video call: one for the language the user speaks,
 * one for the language that subtitles are translated into. VideoCallLanguagesView collects the
 * view model's flows into a VideoCallLanguagesViewState and binds the view model's change methods
 * as callbacks. VideoCallLanguagesContent only renders that state and reports picks through those
 * callbacks, so it does not depend on the view model. One enabled flag controls both pickers.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguageViewItem
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguagesDropDown

@Composable
fun VideoCallLanguagesView(viewModel: VideoCallLanguagesViewModel) {
    val translationLanguages by viewModel.translationLanguages.collectAsState()
    val transcriptionLanguages by viewModel.transcriptionLanguages.collectAsState()
    // collectAsState needs an explicit initial value unless the source is a StateFlow; the default
    // item is shown until the first emission arrives.
    val selectedOutgoingLanguage by viewModel.selectedOutgoingLanguage.collectAsState(
        initial = CallLanguageViewItem.defaultItem()
    )
    val selectedTranscriptionTranslationLanguage by viewModel.selectedTranscriptionTranslationLanguage.collectAsState(
        initial = CallLanguageViewItem.defaultItem()
    )
    val languageActionsEnabled by viewModel.languageActionsEnabled.collectAsState()
    // The arguments are positional, so their order must match the state's constructor;
    // transcription languages come before translation languages here.
    val state = VideoCallLanguagesViewState(
        transcriptionLanguages,
        translationLanguages,
        selectedOutgoingLanguage,
        selectedTranscriptionTranslationLanguage,
        languageActionsEnabled
    )
    // Picking the spoken language calls changeTranscriptionLanguage. Keying remember on viewModel
    // keeps the same function reference across recompositions, so the content does not get a new
    // lambda each time; a different view model produces a new reference.
    val onOutgoingLanguageChanged = remember(viewModel) { viewModel::changeTranscriptionLanguage }
    val onTranscriptionTranslationLanguageChanged =
        remember(viewModel) { viewModel::changeTranslationLanguage }
    VideoCallLanguagesContent(state, onOutgoingLanguageChanged, onTranscriptionTranslationLanguageChanged)
}

@Composable
fun VideoCallLanguagesContent(
    state: VideoCallLanguagesViewState,
    onOutgoingLanguageChanged: (language: CallLanguageViewItem) -> Unit,
    onTranscriptionTranslationLanguageChanged: (language: CallLanguageViewItem) -> Unit,
) {
    Row {
        // Each half has weight 1f, so the two pickers split the row's width equally.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.video_call_language_speaks_item_label),
                color = Color.Unspecified,
                fontSize = 14.sp
            )
            // The spoken-language picker lists the transcription languages and shows the selected
            // outgoing language.
            CallLanguagesDropDown(
                state.transcriptionLanguages,
                state.selectedOutgoingLanguage,
                state.areLanguageActionsEnabled,
                { onOutgoingLanguageChanged(it) },
                Modifier.padding(start = 2.dp)
            )
        }
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 2.dp),
                painter = painterResource(id = R.drawable.baseline_subtitles_24),
                contentDescription = "Transcription translation",
                colorFilter = ColorFilter.tint(Color.Unspecified)
            )
            // The subtitle picker lists the translation languages; both dropdowns read the same
            // enabled flag, so they are locked and unlocked together.
            CallLanguagesDropDown(
                state.translationLanguages,
                state.selectedTranscriptionTranslationLanguage,
                state.areLanguageActionsEnabled,
                { onTranscriptionTranslationLanguageChanged(it) },
                Modifier
            )
        }
    }
}
