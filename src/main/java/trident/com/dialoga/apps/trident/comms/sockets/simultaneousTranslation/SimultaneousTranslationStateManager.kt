/*
 * Chooses which translation event to send by comparing the new language with the previous one and
 * a started flag, then records the new value. Call reset() between sessions so that the next
 * non-blank language sends init again.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

import trident.com.dialoga.apps.trident.comms.sockets.CallType

class SimultaneousTranslationStateManager(private val simultaneousTranslationAgent: SimultaneousTranslationAgent) {

    private var started: Boolean = false
    private var lastLanguage: String = ""

    public fun updateLanguage(language: String, callType: CallType) {
        // Example after reset: es sends init, fr sends change, a blank sends pause, and es again
        // sends resume. A blank after a blank sends nothing, and a repeated es sends change again.
        if (!started && language.isNotBlank()) {
            // Inicializar
            started = true
            simultaneousTranslationAgent.sendInit(language, callType)
        } else if (language.isNotBlank() && lastLanguage.isNotBlank()) {
            // Cambio de idioma
            simultaneousTranslationAgent.sendChange(language, callType)
        } else if (language.isBlank() && lastLanguage.isNotBlank()) {
            // Deja de seleccionar el idioma
            simultaneousTranslationAgent.sendPause(callType)
        } else if (lastLanguage.isBlank() && language.isNotBlank()) {
            // Habilita el idioma
            simultaneousTranslationAgent.sendResume(language, callType)
        }
        // The new language is recorded even when no event was sent.
        lastLanguage = language
    }

    public fun reset() {
        started = false
        lastLanguage = ""
    }

}
