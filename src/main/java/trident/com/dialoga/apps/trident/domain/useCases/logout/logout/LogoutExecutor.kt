/*
 * Defines the suspending logout step that the composite and the voice decorator both implement.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.logout

interface LogoutExecutor {
    suspend fun logout()
}
