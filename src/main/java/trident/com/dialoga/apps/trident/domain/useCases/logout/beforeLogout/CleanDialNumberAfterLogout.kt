/*
 * Before-logout step that clears the last phone number kept in the shared DialPhoneViewModelState,
 * so it is not shown again.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

import androidx.compose.runtime.internal.StabilityInferred

import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneViewModelState

@StabilityInferred(parameters = 0)
class CleanDialNumberAfterLogout(private val dialPhoneState: DialPhoneViewModelState) : BeforeLogoutExecutor {
    override fun execute() { dialPhoneState.lastPhoneNumber = "" }
}
