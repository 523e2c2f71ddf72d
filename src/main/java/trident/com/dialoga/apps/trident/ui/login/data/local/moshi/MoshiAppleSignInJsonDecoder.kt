/*
 * Implements AppleSignInJsonDecoder by parsing a JSON string with Moshi into MoshiAppleSignInJWT,
 * then copying four of its claims into the domain AppleSignInJWT.
 */
package trident.com.dialoga.apps.trident.ui.login.data.local.moshi

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJWT
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJsonDecoder

class MoshiAppleSignInJsonDecoder(private val moshi: Moshi) : AppleSignInJsonDecoder {
    override fun decodeJwt(jwtEncoded: String): AppleSignInJWT {
        val jsonAdapter = moshi.adapter(MoshiAppleSignInJWT::class.java)
        // A null parse result becomes a generic Exception; malformed or incomplete JSON throws
        // from the adapter itself.
        val jwt = jsonAdapter.fromJson(jwtEncoded) ?:
            throw Exception("JWT Decoding error")
        // userId, sub, iat, exp and emailVerified must parse but are dropped here.
        return AppleSignInJWT(
            authTime = jwt.authTime,
            iss = jwt.iss,
            aud = jwt.aud,
            email = jwt.email
        )
    }
}
