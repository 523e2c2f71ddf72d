/*
 * Builds a message id from the current user's userId and duid and the date's epoch milliseconds,
 * joined by dots.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class GenerateMessageId @Inject constructor(
    private val userDataSource: UserDataSource
) {

    fun generate(date: Date): String {
        val user = userDataSource.getUser()

        if (user != null) {
            // For userId "u1", duid "d2" and a date at millisecond 1000, the id is "u1.d2.1000".
            return user.userId + "." + user.duid + "." + date.time
        } else {
            // This is thrown when getUser returns null.
            throw IllegalArgumentException("Unable to get user info")
        }
    }
}
