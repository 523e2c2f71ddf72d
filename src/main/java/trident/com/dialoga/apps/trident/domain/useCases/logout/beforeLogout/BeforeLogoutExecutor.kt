/*
 * Contract for a single before-logout step that takes no input and returns nothing.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

interface BeforeLogoutExecutor {
    fun execute()
}
