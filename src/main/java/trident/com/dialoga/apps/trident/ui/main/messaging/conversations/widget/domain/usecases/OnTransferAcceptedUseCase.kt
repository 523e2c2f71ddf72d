/*
 * Transfers the current call, unattended, for the given widget id. It clears the call's callback
 * first, then logs any exception as a warning instead of rethrowing it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.UnattendedTransferUseCase

internal class OnTransferAcceptedUseCase @Inject constructor(
    private val messiClient: MessiClient,
    private val unattendedTransferUseCase: UnattendedTransferUseCase,
    private val loggerApi: LoggerApi
) {

    suspend fun onTransferAccepted(widgetId: String) {
        try {
            // With no current call, this step is skipped but the transfer below still runs. An
            // exception here also skips the transfer and is only logged.
            messiClient.currentCall?.setCallback(null)
            unattendedTransferUseCase.unattendedTransfer(widgetId)
        } catch (e: Exception) {
            loggerApi.logWarning(TAG, e.toString())
        }
    }

    companion object {
        private const val TAG = "OnTransferAcceptedUseCase"
    }
}
