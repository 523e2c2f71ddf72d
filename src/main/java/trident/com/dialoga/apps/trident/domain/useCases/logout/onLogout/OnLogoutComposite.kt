/*
 * Runs the wrapped logout actions one by one in list order; if one throws, the later ones do not
 * run.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

class OnLogoutComposite(
    private val actions: List<OnLogoutExecutor>
) : OnLogoutExecutor {
    override suspend fun onLogout() {
        actions.forEach { it.onLogout() }
    }
}
