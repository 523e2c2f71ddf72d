/*
 * Turns an Apple identity token into a backend login. The token is decoded to read its e-mail,
 * then the token, the e-mail, the device duid and the device description go to the login API. The
 * API's response is returned unchanged. Decoding runs first, so a token it rejects fails before
 * any request is made.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import java.io.IOException
import javax.inject.Inject
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.AppleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.AppleLoginParams
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class AppleCredentialsValidationUseCase @Inject constructor(
    private val jsonDecoder: AppleSignInJsonDecoder,
    private val loginApi: AppleLoginAPI,
    private val deviceUtils: DeviceUtils,
    private val phoneUtils: PhoneUtils,
) {
    /**
     * Declared for Java callers; an IOException from decodeJwt propagates out of this method, and
     * no login request is sent.
     */
    @Throws(IOException::class)
    suspend fun validateCredentials(identityToken: String): AuthApiLoginResponse {
        // The e-mail is read from the decoded identity token
        val email = jsonDecoder.decodeJwt(identityToken).email

        val params = AppleLoginParams(
            identityToken = identityToken,
            email = email,
            duid = deviceUtils.getDuid(),
            deviceDescription = PhoneUtils.getDeviceInfo(),
        )
        return loginApi.loginWithApple(params)
    }
}
