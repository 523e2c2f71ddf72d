/*
 * Sealed error type for socket login, whose one subtype marks a failed socket connection.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

sealed class SocketLoginAPIException(message: String) : Exception(message) {

    class SocketConnectionFailure(message: String) : SocketLoginAPIException(message)
}
