/*
 * Result of a send; a false success makes SendCallResumeEmailUseCase throw.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities

data class CallResumeResponse(
    val success: Boolean
)
