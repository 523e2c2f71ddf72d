/*
 * Suspend socket login with no parameters, bound to MessiSocketLoginAPI in LoginModule.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

interface SocketLoginAPI {

    suspend fun loginWithSocket(): SocketLoginResponse
}
