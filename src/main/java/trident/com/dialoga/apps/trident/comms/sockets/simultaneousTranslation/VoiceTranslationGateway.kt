/*
 * Outgoing transport contract with one send method for each translation event type that
 * VoiceTranslationAgent builds.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

interface VoiceTranslationGateway {
    fun sendChange(evt: VoiceTranslationChange)
    fun sendInit(evt: VoiceTranslationInit)
    fun sendPause(evt: VoiceTranslationPause)
    fun sendResume(evt: VoiceTranslationResume)
}
