/*
 * Logout step that calls reset on the injected TridentEngine each time onLogout runs.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

import trident.com.dialoga.apps.trident.domain.TridentEngine

class ResetTridentEngineOnLogout(private val tridentEngine: TridentEngine) : OnLogoutExecutor {
    override suspend fun onLogout() {
        tridentEngine.reset()
    }
}
