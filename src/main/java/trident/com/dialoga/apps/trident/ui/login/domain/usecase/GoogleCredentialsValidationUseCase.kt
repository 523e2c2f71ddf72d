/*
 * Sends an identity token and e-mail, together with the device's duid and description, to the
 * Google login API and returns its response unchanged. This code makes no local check of the
 * token.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.GoogleLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginGoogleParams
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class GoogleCredentialsValidationUseCase @Inject constructor(
    private val googleLoginApi: GoogleLoginAPI,
    private val deviceUtils: DeviceUtils,
    private val phoneUtils: PhoneUtils,
) {
    suspend fun validateCredentials(identityToken: String, email: String): AuthApiLoginResponse {
        // The first three arguments are positional, so they must keep the order of the
        // LoginGoogleParams constructor.
        return googleLoginApi.loginWithGoogle(
            LoginGoogleParams(
                identityToken,
                email,
                deviceUtils.getDuid(),
                deviceDescription = PhoneUtils.getDeviceInfo()
            )
        )
    }
}
