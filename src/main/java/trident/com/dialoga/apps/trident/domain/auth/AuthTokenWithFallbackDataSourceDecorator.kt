/*
 * Forwards registrations to the token cache; when the cache yields no token, getLatestToken falls
 * back to the current user's token, or null without a user.
 */
package trident.com.dialoga.apps.trident.domain.auth

import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class AuthTokenWithFallbackDataSourceDecorator(
    decoratee: AuthTokenCache,
    private val userDataSource: UserDataSource
) : AuthTokenDataSource {
    private val cache = decoratee

    override fun register(token: String) {
        cache.register(token)
    }

    override fun getLatestToken(): String? = cache.getLatestToken() ?: userDataSource.getUser()?.token
}
