/*
 * Adds a contact to the ongoing audio call by calling tCallUseCase.startTCall in TridentScope on
 * the IO dispatcher. It does this only while audioCallState reports audio as active.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.usecase.TCallUseCase

class AddToCurrentCallUseCase(
    private val audioCallState: AudioCallState,
    private val tCallUseCase: TCallUseCase,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi,
) {

    fun addToCall(contactId: String) {

        // The check runs on the caller's thread before anything is launched. When no audio call is
        // active, the request is dropped without any result or error.
        if (audioCallState.isAudioActive) {
            tridentScope.launch(Dispatchers.IO) {
                try {
                    tCallUseCase.startTCall(contactId)
                } catch (e: Exception) {
                    // addToCall has already returned by the time this runs, so a failure is only
                    // logged, with TAG as both tag and message.
                    loggerApi.logError(e, TAG, TAG)
                }
            }
        }

    }

    companion object{
        private val TAG = AddToCurrentCallUseCase::class.java.simpleName
    }
}
