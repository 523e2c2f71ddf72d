/*
 * Contract for a single after-logout step that takes no input and returns nothing.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout

interface AfterLogoutExecutor {
    fun execute()
}
