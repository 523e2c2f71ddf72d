/*
 * Receives the actions sent from call notifications and acts on them with Hilt-injected
 * collaborators. "decline" ends the call and "accept" accepts the incoming call, both through the
 * messi client. "call" normalizes the destination number and passes it, with the ani, to the
 * outgoing audio call use case.
 */
package trident.com.dialoga.apps.trident.services

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

@AndroidEntryPoint
class NotificationActionService: Hilt_NotificationActionService() {

    @Inject
    lateinit var phoneUtils2: PhoneUtils2

    @Inject
    lateinit var messiClient: MessiClient

    @Inject
    lateinit var makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or an unknown action falls through every branch and does nothing.
        when (intent?.action) {
            "decline" -> {
                messiClient.terminateCall()
            }
            "call" -> {
                // The "call" branch needs both extras: if either destination or ani is missing, it
                // returns before placing any call.
                val destination = intent.getStringExtra("destination") ?: return
                val ani = intent.getStringExtra("ani") ?: return
                makeOutgoingAudioCallUseCase(
                    formattedPhoneNumber = phoneUtils2.normalizeNumber(destination),
                    ani = ani
                )
            }
            "accept" -> {
                messiClient.acceptIncomingCall()
            }
        }
    }

}
