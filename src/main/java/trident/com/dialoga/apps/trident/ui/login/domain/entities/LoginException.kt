/*
 * Sealed login errors, with one subtype for an invalid email and one for an invalid password, so a
 * when over them can be exhaustive.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.entities

sealed class LoginException(message: String) : Exception(message) {

    class InvalidEmailException(message: String) : LoginException(message)

    class InvalidPasswordException(message: String) : LoginException(message)
}
