/*
 * Logout message that hands its user to UserMessage, with the field itself marked transient.
 */
package trident.com.dialoga.apps.trident.pojos

data class LogoutMessage(
        @Transient private val _user: User
) : UserMessage(_user)
