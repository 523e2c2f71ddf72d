/*
 * Domain contract for sending a call resume, bound to MezuCallResumeAPI.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.api

import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities.CallResumeParams
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities.CallResumeResponse

interface CallResumeAPI {
    /**
     * SendCallResumeEmailUseCase throws whenever the returned success is false.
     */
    suspend fun send(params: CallResumeParams): CallResumeResponse
}
