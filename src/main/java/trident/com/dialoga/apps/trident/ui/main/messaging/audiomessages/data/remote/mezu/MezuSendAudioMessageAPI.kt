/*
 * Implements SendAudioMessageAPI, which declares no members, so the class body is empty.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.remote.mezu

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.SendAudioMessageAPI

class MezuSendAudioMessageAPI : SendAudioMessageAPI {


}
