/*
 * Immutable snapshot of the video call language picker: both language lists, the two current
 * choices and whether language actions are enabled.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language

import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view.CallLanguageViewItem

data class VideoCallLanguagesViewState(
    val transcriptionLanguages: List<CallLanguageViewItem>,
    val translationLanguages: List<CallLanguageViewItem>,
    val selectedOutgoingLanguage: CallLanguageViewItem,
    val selectedTranscriptionTranslationLanguage: CallLanguageViewItem,
    val areLanguageActionsEnabled: Boolean
)
