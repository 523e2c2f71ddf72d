/*
 * Runs each wrapped logout executor in turn, in list order.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.logout

class LogoutComposite(private val actions: List<LogoutExecutor>) : LogoutExecutor {

    override suspend fun logout() {
        actions.forEach { it.logout() }
    }

}
