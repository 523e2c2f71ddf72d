/*
 * Decodes the middle segment of an Apple sign-in JWT from base64url into UTF-8 JSON text and
 * passes that text to the Moshi decoder for parsing.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.apple

import android.util.Base64

import java.nio.charset.Charset

import trident.com.dialoga.apps.trident.ui.login.data.local.moshi.MoshiAppleSignInJsonDecoder
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJWT
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJsonDecoder

class AppleSignInJWTDecoderDecorator(
    private val appleSignInJsonDecoder: MoshiAppleSignInJsonDecoder
) : AppleSignInJsonDecoder {

    @Throws(Exception::class)
    override fun decodeJwt(jwtEncoded: String): AppleSignInJWT {
        // The dot is regex-escaped, and in header.payload.signature the payload is index 1, so
        // input with no dot throws an out-of-bounds exception.
        val parts = jwtEncoded.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val payload = parts[1]
        val jwtDecoded =
            String(Base64.decode(payload, Base64.URL_SAFE), Charset.forName("UTF-8"))
        return appleSignInJsonDecoder.decodeJwt(jwtDecoded)
    }
}
