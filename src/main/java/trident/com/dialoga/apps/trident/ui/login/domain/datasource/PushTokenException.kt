/*
 * Sealed push token error. Its nested class is named Exception, so the standard one is written
 * kotlin.Exception.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.datasource

sealed class PushTokenException(message: String) : kotlin.Exception(message) {

    class Exception(message: String) : PushTokenException(message)
}
