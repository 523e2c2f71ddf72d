/*
 * Holds claims from an Apple sign-in token's JSON payload; Json annotations map the snake_case
 * keys auth_time, user_id and email_verified to camelCase properties.
 */
package trident.com.dialoga.apps.trident.ui.login.data.local.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoshiAppleSignInJWT(
    val iss: String,
    val aud: String,
    @Json(name = "auth_time") val authTime: Long,
    @Json(name = "user_id") val userId: String,
    val sub: String,
    val iat: Long,
    val exp: Long,
    val email: String,
    @Json(name = "email_verified") val emailVerified: Boolean,
)
