/*
 * Snapshot of both parties' emotions and the four languages chosen for the call. Every field
 * defaults to null, so an empty instance can be built and then filled through copy().
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.entities

import trident.com.dialoga.apps.trident.pojos.Emotion

data class CurrentCallStateMetaData(
    val localEmotion: Emotion? = null,
    val remoteEmotion: Emotion? = null,
    val selectedOutgoingLanguage: CallLanguage? = null,
    val selectedIncomingLanguage: CallLanguage? = null,
    val selectedTranscriptionTranslationLanguage: CallLanguage? = null,
    val selectedSimultaneousTranslationLanguage: CallLanguage? = null
) {
    companion object
}
