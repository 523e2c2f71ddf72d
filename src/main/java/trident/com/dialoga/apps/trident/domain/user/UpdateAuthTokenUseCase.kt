/*
 * Writes a new token onto the current user and saves it, doing nothing when no user exists or the
 * token is blank.
 */
package trident.com.dialoga.apps.trident.domain.user

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class UpdateAuthTokenUseCase(private val userDataSource: UserDataSource) {
    fun updateToken(token: String) {
        val user = userDataSource.getUser() ?: return

        if (token.isBlank()) return

        // Mutates the returned user in place before saving it back.
        user.token = token

        userDataSource.save(user)
    }
}
