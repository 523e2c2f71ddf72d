/*
 * Result of a socket login, in which success defaults to true when it is not passed.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

data class SocketLoginResponse(
    val success: Boolean = true
)
