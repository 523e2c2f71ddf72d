/*
 * Holds one immutable snapshot of what the call language screen shows. It covers which incoming
 * and outgoing emotion indicators appear and their resource ids, the transcription and translation
 * language lists with the selected item for each role, and the flags that enable language actions,
 * on-demand translations, voice translation and transcriptions.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view

/**
 * As a data class it gets equals and copy, so a new state can be built by copying and changing
 * single fields, and two states with equal fields compare equal.
 */
data class CallLanguagesViewState(
    val translationsAvailable: Boolean,
    val displayIncomingEmotion: Boolean,
    val displayOutgoingEmotion: Boolean,
    val incomingEmotionResourceId: Int,
    val outgoingEmotionResourceId: Int,
    val transcriptionLanguages: List<CallLanguageViewItem>,
    val translationLanguages: List<CallLanguageViewItem>,
    val selectedOutgoingLanguage: CallLanguageViewItem,
    val selectedIncomingLanguage: CallLanguageViewItem,
    val selectedTranscriptionTranslationLanguage: CallLanguageViewItem,
    val selectedSimultaneousTranslationLanguage: CallLanguageViewItem,
    val selectedVoiceTranslationLanguage: CallLanguageViewItem,
    val areLanguageActionsEnabled: Boolean,
    val enabledTranslationsOnDemand: Boolean,
    val enabledAudioTranslationsOnDemand: Boolean,
    val enabledVoiceTranslation: Boolean,
    val showTranscriptions: Boolean
)
