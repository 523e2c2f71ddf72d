/*
 * Handles notification action intents for video calls in a Hilt-injected service. It maps each
 * known action string to one injected use case. Both decline actions reject through the same use
 * case, while accept splits into plain and screen-sharing variants. Stopping a screen share
 * finishes the call.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingScreenSharingVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase

@AndroidEntryPoint
class VideoNotificationActionService : Hilt_VideoNotificationActionService() {

    @Inject
    lateinit var acceptIncomingVideoCallUseCase: AcceptIncomingVideoCallUseCase

    @Inject
    lateinit var rejectIncomingVideoCallUseCase: RejectIncomingVideoCallUseCase

    @Inject
    lateinit var acceptIncomingScreenSharingVideoCallUseCase: AcceptIncomingScreenSharingVideoCallUseCase

    @Inject
    lateinit var finishVideoCallUseCase: FinishVideoCallUseCase

    /**
     * An intent whose action equals one of these strings triggers a use case. Any other action is
     * ignored.
     */
    companion object {
        const val CANCEL = "decline"
        const val CANCEL_SCREEN_SHARING = "decline_screen_sharing"
        const val JOIN = "accept"
        const val JOIN_SCREEN_SHARING = "accept_screen_sharing"
        const val STOP_SCREEN_SHARING = "stop_screen_share"
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent throws NullPointerException here. A null action matches no branch and does
        // nothing.
        val action = intent!!.action
        when(action){
            CANCEL -> rejectIncomingVideoCallUseCase.rejectCall()
            // Declining screen sharing reuses the plain rejection, since no separate
            // screen-sharing reject use case is injected.
            CANCEL_SCREEN_SHARING -> rejectIncomingVideoCallUseCase.rejectCall()
            JOIN -> acceptIncomingVideoCallUseCase.accept()
            JOIN_SCREEN_SHARING -> acceptIncomingScreenSharingVideoCallUseCase.accept()
            // Stopping a screen share ends the whole call through the finish use case.
            STOP_SCREEN_SHARING -> finishVideoCallUseCase.finish()
        }
    }
}
