/*
 * Sends a call resume through CallResumeAPI and turns an unsuccessful response into an exception,
 * so success means returning normally.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.api.CallResumeAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities.CallResumeParams

class SendCallResumeEmailUseCase @Inject constructor(
    private val callResumeAPI: CallResumeAPI
) {

    suspend operator fun invoke(params: CallResumeParams) {
        val result = callResumeAPI.send(params)
        // A false success becomes an exception. Exceptions thrown by send() itself pass through
        // unchanged, so callers handle both cases in one catch.
        if (!result.success) {
            throw Exception("Unsuccessful mail request")
        }
    }
}
