/*
 * Contract for recording tokens and reading back the most recent one, or null.
 */
package trident.com.dialoga.apps.trident.domain.auth

interface AuthTokenDataSource {
    fun register(token: String)
    fun getLatestToken(): String?
}
