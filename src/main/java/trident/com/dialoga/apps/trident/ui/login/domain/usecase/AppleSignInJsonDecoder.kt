/*
 * Contract for turning an identity token string into its claims.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import java.io.IOException

interface AppleSignInJsonDecoder {
    @Throws(IOException::class)
    fun decodeJwt(json: String): AppleSignInJWT
}
