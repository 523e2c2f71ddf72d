/*
 * Declares no members; MezuSendAudioMessageAPI implements it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services

interface SendAudioMessageAPI {

}
