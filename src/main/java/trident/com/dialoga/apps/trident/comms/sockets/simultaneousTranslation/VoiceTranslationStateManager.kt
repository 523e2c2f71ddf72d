/*
 * Maps a stream of language selections onto start, change, pause and resume events. A blank
 * language, including whitespace only, means translation is off.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

class VoiceTranslationStateManager(
    private val voiceTranslationAgent: VoiceTranslationAgent
) {
    private var lastLanguage: String = ""
    private var translationStarted = false

    fun updateLanguage(language: String) {
        when {
            // Branch order matters, and the first non-blank language always starts translation.
            // For example, "es" starts, then "fr" changes, then "" pauses, then "de" resumes. A
            // blank language before any start does nothing.
            !translationStarted && language.isNotBlank() -> {
                translationStarted = true
                voiceTranslationAgent.startTranslation(language)
            }
            language.isNotBlank() && lastLanguage.isNotBlank() -> {
                voiceTranslationAgent.changeLanguage(language)
            }
            language.isBlank() && lastLanguage.isNotBlank() -> {
                voiceTranslationAgent.pauseTranslation()
            }
            lastLanguage.isBlank() && language.isNotBlank() -> {
                voiceTranslationAgent.resumeTranslation(language)
            }
        }
        lastLanguage = language
    }

    fun reset() {
        translationStarted = false
        lastLanguage = ""
    }
}
