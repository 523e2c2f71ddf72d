/*
 * Renders the call's language and emotion controls in Jetpack Compose. CallLanguagesView
 * subscribes to the view model's flows, packs their current values into one
 * CallLanguagesViewState, and hands it to CallLanguagesContent together with five view-model
 * method references. CallLanguagesContent reads no flows and lays out two rows. The top row pairs
 * the outgoing and incoming labels, each with an optional emotion icon and an optional language
 * dropdown. The bottom row appears only when areLanguageActionsEnabled is set and holds up to
 * three icon-and-dropdown pairs for voice, simultaneous and transcription translation.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R

/**
 * Each collectAsState call subscribes while this composable is in the composition and recomposes
 * it whenever the flow emits. A call given an initial value shows that value until the first
 * emission, so a flag starts false and a selection starts as CallLanguageViewItem.defaultItem().
 * Several state fields take values under different names: displayIncomingEmotion reads
 * secondEmotionVisible, and enabledVoiceTranslation reads callLanguagesFlow. Trace the mapping
 * below before renaming either side.
 */
@Composable
fun CallLanguagesView(viewModel: CallLanguagesViewModel ) {

    // combinedLanguageFlow drives areLanguageActionsEnabled, which gates the whole translation row
    // in CallLanguagesContent.
    val transcriptionsShown: Boolean by viewModel.combinedLanguageFlow.collectAsState(initial = false)

    // These calls use collectAsState() without an initial value, which Compose provides only for
    // StateFlow, so their current value is already available on the first frame.
    val displayFirstEmotion: Boolean by viewModel.firstEmotionVisible.collectAsState()
    val displaySecondEmotion: Boolean by viewModel.secondEmotionVisible.collectAsState()
    val firstEmotion: Int  by viewModel.firstEmotionIcon.collectAsState()
    val secondEmotion: Int  by viewModel.secondEmotionIcon.collectAsState()

    // Reading .value directly instead of delegating with by still subscribes and yields the
    // snapshot for this recomposition.
    val outgoingLanguages: List<CallLanguageViewItem> = viewModel.outgoingLanguages.collectAsState().value
    val incomingLanguages: List<CallLanguageViewItem> = viewModel.incomingLanguages.collectAsState().value
    val voiceLanguages: List<CallLanguageViewItem> = viewModel.voiceLanguages.collectAsState().value
    val selectedOutgoingLanguage: CallLanguageViewItem by viewModel.selectedOutgoingLanguage.collectAsState(initial = CallLanguageViewItem.defaultItem())
    val selectedIncomingLanguage: CallLanguageViewItem by  viewModel.selectedIncomingLanguage.collectAsState(initial = CallLanguageViewItem.defaultItem())
    val selectedTranscriptionLanguage: CallLanguageViewItem by  viewModel.selectedTranscriptionTranslationLanguage.collectAsState(initial = CallLanguageViewItem.defaultItem())
    val selectedSimultaneousTranslation: CallLanguageViewItem by  viewModel.selectedSimultaneousTranslationLanguage.collectAsState(initial = CallLanguageViewItem.defaultItem())
    val selectedVoiceTranslation: CallLanguageViewItem by  viewModel.selectedVoiceTranslationLanguage.collectAsState(initial = CallLanguageViewItem.defaultItem())
    val translationsAvailable: Boolean by viewModel.translationActionsEnabled.collectAsState()
    val callAvailable: Boolean by viewModel.callStatusFlow.collectAsState(initial = false)

    val callLanguagesAvailable: Boolean by  viewModel.callLanguagesFlow.collectAsState(initial = false)

    val callTranslationAvailable: Boolean by  viewModel.callTranslationFlow.collectAsState(initial = false)
    val transcriptionAvailable: Boolean by  viewModel.transcriptionsShown.collectAsState(initial = false)

    // A fresh state object is built on each recomposition. incomingLanguages becomes the choice
    // list for both top dropdowns, and voiceLanguages becomes the list for all three translation
    // dropdowns.
    val state = CallLanguagesViewState(
        translationsAvailable = translationsAvailable,
        displayIncomingEmotion = displaySecondEmotion,
        displayOutgoingEmotion = displayFirstEmotion,
        incomingEmotionResourceId = secondEmotion,
        outgoingEmotionResourceId = firstEmotion,
        transcriptionLanguages = incomingLanguages,
        translationLanguages = voiceLanguages,
        selectedOutgoingLanguage = selectedOutgoingLanguage,
        selectedIncomingLanguage = selectedIncomingLanguage,
        selectedTranscriptionTranslationLanguage = selectedTranscriptionLanguage,
        selectedSimultaneousTranslationLanguage = selectedSimultaneousTranslation,
        selectedVoiceTranslationLanguage = selectedVoiceTranslation,
        areLanguageActionsEnabled = transcriptionsShown,
        enabledTranslationsOnDemand = callAvailable,
        enabledAudioTranslationsOnDemand = callTranslationAvailable,
        enabledVoiceTranslation = callLanguagesAvailable,
        showTranscriptions = transcriptionAvailable)

    // The callbacks are passed positionally, so their order must match CallLanguagesContent's
    // parameters. selectCallTranslationLanguage becomes onOutgoingLanguageChanged,
    // selectCallTranscriptionLanguage becomes onIncomingLanguageChanged, and the last three map by
    // matching names.
    CallLanguagesContent(
        state,
        viewModel::selectCallTranslationLanguage,
        viewModel::selectCallTranscriptionLanguage,
        viewModel::selectTranscriptionTranslationLanguage,
        viewModel::selectSimultaneousTranslationLanguage,
        viewModel::selectVoiceTranslationLanguage
    )
}

/**
 * Lays out CallLanguagesViewState without reading any flows. It reports changes only through the
 * five callbacks, each taking a CallLanguageViewItem.
 */
@Composable
fun CallLanguagesContent(
    state: CallLanguagesViewState,
    onOutgoingLanguageChanged: (CallLanguageViewItem) -> Unit,
    onIncomingLanguageChanged: (CallLanguageViewItem) -> Unit,
    onTranscriptionTranslationLanguageChanged: (CallLanguageViewItem) -> Unit,
    onSimultaneousTranslationLanguageChanged: (CallLanguageViewItem) -> Unit,
    onVoiceTranslationLanguageChanged: (CallLanguageViewItem) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Both halves below carry weight 1f, so this row splits its width equally between the
        // outgoing and incoming sections; for example, 360dp of width gives each half 180dp.
        Row(
            modifier = Modifier.padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This label row is unweighted, so it is measured first, and the dropdown beside
                // it fills whatever width is left.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ){

                    // Color.Unspecified lets Text fall back to its style color or the local
                    // content color.
                    Text(
                        text = stringResource(id = R.string.call_language_outgoing),
                        color = Color.Unspecified,
                        modifier = Modifier.padding(horizontal = 2.dp),
                        fontSize = 12.sp
                    )
                    // The icon next to the outgoing label is governed by the incoming emotion
                    // fields. incomingEmotionResourceId must name a drawable whenever
                    // displayIncomingEmotion is true, because painterResource loads it during
                    // composition.
                    if(state.displayIncomingEmotion){
                        Image(
                            painter = painterResource(id = state.incomingEmotionResourceId),
                            contentDescription = "Incoming emotion",
                            modifier = Modifier
                                .size(18.dp)
                                .padding(horizontal = 1.dp)
                        )
                    }

                }

                // When showTranscriptions is false, only the label and the optional icon remain in
                // this half.
                if(state.showTranscriptions) {
                    // As the only weighted child of its row, the dropdown takes all the space left
                    // after the label, so weight 5f behaves the same as 1f here; for example, a
                    // 180dp half minus a 60dp label leaves 120dp for it.
                    CallLanguagesDropDown(
                        state.transcriptionLanguages,
                        state.selectedOutgoingLanguage,
                        state.translationsAvailable,
                        onValueChange = onOutgoingLanguageChanged,
                        modifier = Modifier
                            .weight(5f)
                            .padding(start = 2.dp)

                    )
                }
            }

            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.call_language_incoming),
                        modifier = Modifier.padding(horizontal = 2.dp),
                        color = Color.Unspecified,
                        fontSize = 12.sp
                    )
                    // This is the mirror of the outgoing side: the incoming label shows the icon
                    // gated by displayOutgoingEmotion, and outgoingEmotionResourceId must then
                    // name a drawable.
                    if(state.displayOutgoingEmotion){
                        Image(
                            painter = painterResource(id = state.outgoingEmotionResourceId),
                            contentDescription = "Outgoing emotion",
                            modifier = Modifier
                                .size(18.dp)
                                .padding(horizontal = 1.dp)
                        )
                    }
                }

                if(state.showTranscriptions) {
                    // This dropdown uses the same list as the outgoing one but is bound to
                    // selectedIncomingLanguage and onIncomingLanguageChanged.
                    CallLanguagesDropDown(
                        state.transcriptionLanguages,
                        state.selectedIncomingLanguage,
                        state.translationsAvailable,
                        onValueChange = onIncomingLanguageChanged,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }

        //Call language translation
        if(state.areLanguageActionsEnabled) {

            // Each visible pair carries weight .32f, so the pairs that are shown share the width
            // equally: three get a third each, two get half each, and a single pair takes all of
            // it.
            Row(
                modifier = Modifier.padding(start = 2.dp, top = 0.dp)
            ){

                // enabledVoiceTranslation comes from callLanguagesFlow in CallLanguagesView.
                if (state.enabledVoiceTranslation) {
                    Row(
                        modifier = Modifier.weight(.32f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.avatar_voice_only),
                            contentDescription = "Voice translation",
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 2.dp),
                            colorFilter = ColorFilter.tint(Color.Unspecified)
                        )
                        // All three translation dropdowns share translationLanguages and the
                        // translationsAvailable flag; they differ only in the selected item and
                        // the callback.
                        CallLanguagesDropDown(
                            state.translationLanguages,
                            state.selectedVoiceTranslationLanguage,
                            state.translationsAvailable,
                            onValueChange = onVoiceTranslationLanguageChanged,
                            modifier = Modifier,
                        )
                    }
                }

                // enabledTranslationsOnDemand comes from callStatusFlow, so this pair follows that
                // flow rather than a translation-specific one.
                if (state.enabledTranslationsOnDemand) {
                    Row(
                        modifier = Modifier.weight(.32f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.avatar_only),
                            contentDescription = "Simultaneous translation",
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 2.dp),
                            colorFilter = ColorFilter.tint(Color.Unspecified)
                        )
                        CallLanguagesDropDown(
                            state.translationLanguages,
                            state.selectedSimultaneousTranslationLanguage,
                            state.translationsAvailable,
                            onValueChange = onSimultaneousTranslationLanguageChanged,
                            modifier = Modifier,
                        )
                    }
                }

                // This pair needs both enabledAudioTranslationsOnDemand and showTranscriptions, so
                // hiding transcriptions also hides it even when the audio flag is set.
                if (state.enabledAudioTranslationsOnDemand && state.showTranscriptions) {

                    Row(
                        modifier = Modifier.weight(.32f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.avatar_text_only),
                            contentDescription = "Transcription translation",
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 2.dp),
                            colorFilter = ColorFilter.tint(Color.Unspecified)
                        )
                        CallLanguagesDropDown(
                            state.translationLanguages,
                            state.selectedTranscriptionTranslationLanguage,
                            state.translationsAvailable,
                            onValueChange = onTranscriptionTranslationLanguageChanged,
                            modifier = Modifier,
                        )
                    }
                }
            }
        }
    }
}
