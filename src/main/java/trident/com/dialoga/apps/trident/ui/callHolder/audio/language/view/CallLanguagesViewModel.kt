/*
 * Backs the in-call language screen by exposing state flows for the view to observe and by passing
 * the user's selections on to use cases. In init, the data source's incoming, outgoing and
 * translation lists are combined, turned into view items and stored, with a default item put first
 * in the incoming list. The selected language for each role is read from its own flow, and a
 * missing selection becomes the default item. Local and remote emotion states each become an icon
 * plus a visibility flag. Each select method passes only the language code on.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.Emotion
import trident.com.dialoga.apps.trident.ui.callHolder.audio.flagResIdForLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities.CallLanguage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeCallTranscriptionUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeSimultaneousTranslationUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeTranscriptionTranslationUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.ChangeVoiceTranslationUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.GetCallEmotionsStateUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase.GetCallTranslationActionsEnabledUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource

@HiltViewModel
class CallLanguagesViewModel @Inject constructor(
    private val callLanguagesDataSource: CallLanguagesDataSource,
    private val changeSimultaneousTranslationUseCase: ChangeSimultaneousTranslationUseCase,
    private val changeVoiceTranslationUseCase: ChangeVoiceTranslationUseCase,
    private val changeTranscriptionTranslationUseCase: ChangeTranscriptionTranslationUseCase,
    private val changeCallTranscriptionUseCase: ChangeCallTranscriptionUseCase,
    private val getCallTranslationActionsEnabledUseCase: GetCallTranslationActionsEnabledUseCase,
    private val getCallEmotionsStateUseCase: GetCallEmotionsStateUseCase,
    private val currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
    showTranscriptionsDataSource: ShowTranscriptionsDataSource,
) : ViewModel() {

    /**
     * Every collector launched in init runs on this dispatcher, and so does the transcriptions
     * flow; setting StateFlow values from these threads is allowed because StateFlow updates are
     * thread-safe.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * The first pair is set from the remote emotion state and the second pair from the local
     * state; both icons start as neutral but stay hidden until a known emotion arrives.
     */
    val firstEmotionVisible = MutableStateFlow(false)
    val secondEmotionVisible = MutableStateFlow(false)
    val firstEmotionIcon = MutableStateFlow(R.drawable.neutral)
    val secondEmotionIcon = MutableStateFlow(R.drawable.neutral)
    /**
     * These three flows come straight from the data source, unmapped: simultaneous translation
     * enabled, voice translation enabled and transcription translation enabled, in that order.
     */
    val callStatusFlow = callLanguagesDataSource.getSimultaneousTranslationEnabled()
    val callLanguagesFlow = callLanguagesDataSource.getVoiceTranslationEnabled()
    val callTranslationFlow = callLanguagesDataSource.getTranscriptionTranslationEnabled()
    /**
     * Holds false until the use case emits its first state.
     */
    val translationActionsEnabled = MutableStateFlow(false)
    val outgoingLanguages = MutableStateFlow<List<CallLanguageViewItem>>(emptyList())
    val incomingLanguages = MutableStateFlow<List<CallLanguageViewItem>>(emptyList())
    val voiceLanguages = MutableStateFlow<List<CallLanguageViewItem>>(emptyList())
    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last collector
     * leaves, so a short gap does not restart it; the value is false until the first emission.
     */
    val transcriptionsShown = showTranscriptionsDataSource.observeShowing()
        .flowOn(ioDispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * mapLatest drops work on an older value when a newer one arrives, and a null selection maps
     * to the default item, so collectors never receive null.
     */
    val selectedOutgoingLanguage = currentCallSelectedLanguagesDataSource.getSelectedOutgoingLanguage()
        .mapLatest { it?.toLanguageViewItem() ?: CallLanguageViewItem.defaultItem() }

    val selectedIncomingLanguage = currentCallSelectedLanguagesDataSource.getSelectedIncomingLanguage()
        .mapLatest { it?.toLanguageViewItem() ?: CallLanguageViewItem.defaultItem() }

    val selectedTranscriptionTranslationLanguage = currentCallSelectedLanguagesDataSource.getSelectedTranscriptionTranslationLanguage()
        .mapLatest { it?.toLanguageViewItem() ?: CallLanguageViewItem.defaultItem() }

    val selectedSimultaneousTranslationLanguage = currentCallSelectedLanguagesDataSource.getSelectedSimultaneousTranslationLanguage()
        .mapLatest { it?.toLanguageViewItem() ?: CallLanguageViewItem.defaultItem() }

    val selectedVoiceTranslationLanguage = currentCallSelectedLanguagesDataSource.getSelectedVoiceTranslationLanguage()
        .mapLatest { it?.toLanguageViewItem() ?: CallLanguageViewItem.defaultItem() }

    /**
     * Emits whether the selected incoming item is in voiceLanguages, compared with
     * CallLanguageViewItem equality. Because voiceLanguages starts empty, the result is false
     * until the translation list loads. After that, an incoming "es" item is true only if an item
     * built from "es" is in that list.
     */
    val combinedLanguageFlow = selectedIncomingLanguage.combine(voiceLanguages) {
        incomingLanguage, voiceLanguages ->
        voiceLanguages.contains(incomingLanguage)
    }

    init {
        viewModelScope.launch(ioDispatcher) {
            // combine emits only after all three sources have emitted once, then again on any
            // later change, so the three lists are always replaced together.
            combine(
                callLanguagesDataSource.getIncomingLanguages(),
                callLanguagesDataSource.getOutgoingLanguages(),
                callLanguagesDataSource.getTranslationLanguages(),
            ) { incoming, outgoing, translation ->
                Triple(
                    incoming.map { it.toLanguageViewItem() },
                    outgoing.map { it.toLanguageViewItem() },
                    translation.map { it.toLanguageViewItem() },
                )
            }.collect { map ->
                outgoingLanguages.value = map.second
                // The default item is always offered first in the incoming list
                incomingLanguages.value = listOf(CallLanguageViewItem.defaultItem()) + map.first
                // voiceLanguages is filled from the translation languages; no separate voice list
                // exists here.
                voiceLanguages.value = map.third
            }
        }

        // Each state source gets its own coroutine so one endless collection cannot block the
        // others; all of them end when viewModelScope is cancelled.
        viewModelScope.launch(ioDispatcher) {
            getCallTranslationActionsEnabledUseCase.getTranslationActionsEnabledState().collectLatest {
                translationActionsEnabled.value = it
            }
        }

        viewModelScope.launch(ioDispatcher) {
            // The local state drives the second emotion slot. For example, SAD sets the sad icon
            // and makes it visible, while null sets the confusion icon and hides it.
            getCallEmotionsStateUseCase.getLocalEmotionState().collectLatest { emotion ->
                secondEmotionIcon.value = emotion.toIconRes()
                // UNKNOWN (or no emotion yet) still sets the fallback confusion icon but hides it,
                // so visibility alone decides whether it shows.
                secondEmotionVisible.value = emotion != null && emotion != Emotion.UNKNOWN
            }
        }

        viewModelScope.launch(ioDispatcher) {
            // The remote state drives the first emotion slot, using the same mapping and
            // visibility rule as the local one.
            getCallEmotionsStateUseCase.getRemoteEmotionState().collectLatest { emotion ->
                firstEmotionIcon.value = emotion.toIconRes()
                firstEmotionVisible.value = emotion != null && emotion != Emotion.UNKNOWN
            }
        }
    }

    /**
     * Any emotion other than these three, UNKNOWN and none included, falls back to the confusion
     * icon.
     */
    private fun Emotion?.toIconRes() = when (this) {
        Emotion.HAPPY -> R.drawable.happy
        Emotion.NEUTRAL -> R.drawable.neutral
        Emotion.SAD -> R.drawable.sad
        else -> R.drawable.confusion
    }

    private fun CallLanguage.toLanguageViewItem(): CallLanguageViewItem {
        // The code fills both the second and third arguments, so no separate display name is used.
        return CallLanguageViewItem(code.flagResIdForLanguage(), code, code)
    }

    /**
     * Only the code is forwarded, so the item's flag and other fields do not matter to the use
     * case.
     */
    fun selectSimultaneousTranslationLanguage(language: CallLanguageViewItem) {
        changeSimultaneousTranslationUseCase.changeSimultaneousTranslation(language.code)
    }

    fun selectVoiceTranslationLanguage(language: CallLanguageViewItem) {
        changeVoiceTranslationUseCase.changeVoiceTranslation(language.code)
    }

    fun selectTranscriptionTranslationLanguage(language: CallLanguageViewItem) {
        changeTranscriptionTranslationUseCase.changeTranscriptionTranslation(language.code)
    }

    /**
     * Sends the code to the incoming side of the transcription use case.
     */
    fun selectCallTranscriptionLanguage(language: CallLanguageViewItem) {
        changeCallTranscriptionUseCase.changeIncomingTranscription(language.code)
    }

    /**
     * Despite the translation name, this calls the outgoing transcription change on the same use
     * case that selectCallTranscriptionLanguage uses.
     */
    fun selectCallTranslationLanguage(language: CallLanguageViewItem) {
        changeCallTranscriptionUseCase.changeOutgoingTranscription(language.code)
    }
}
