/*
 * Suspending logout step, implemented by each clearing step and by the composite.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

interface OnLogoutExecutor {
    suspend fun onLogout()
}
