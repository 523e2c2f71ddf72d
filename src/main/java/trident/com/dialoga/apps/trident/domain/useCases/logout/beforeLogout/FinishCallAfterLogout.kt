/*
 * Before-logout step that tells MessiClient to send a decline action, with no check on whether a
 * call is in progress.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

import androidx.compose.runtime.internal.StabilityInferred

import trident.com.dialoga.apps.trident.messi.MessiClient

@StabilityInferred(parameters = 0)
class FinishCallAfterLogout(private val messiClient: MessiClient) : BeforeLogoutExecutor {
    override fun execute() {
        messiClient.sendDeclineAction()
    }
}
