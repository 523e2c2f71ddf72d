/*
 * Bundles several before-logout actions into one executor that runs them one by one in list order.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class BeforeLogoutComposite(private val actions: List<BeforeLogoutExecutor>) : BeforeLogoutExecutor {
    override fun execute() {
        // An exception from one action skips all later ones.
        actions.forEach { it.execute() }
    }
}
