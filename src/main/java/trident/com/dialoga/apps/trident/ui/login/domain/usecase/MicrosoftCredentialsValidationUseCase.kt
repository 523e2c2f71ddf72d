/*
 * Forwards an already obtained Microsoft sign-in result to the Microsoft login API with the device
 * identifier and device description, doing no local validation.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.MicrosoftLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginMicrosoftParams
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class MicrosoftCredentialsValidationUseCase @Inject constructor(
        private val microsoftLoginApi: MicrosoftLoginAPI,
        private val deviceUtils: DeviceUtils,
        private val phoneUtils: PhoneUtils
) {
    suspend fun loginWithMicrosoft(username: String, tokenId: String, accountId: String): AuthApiLoginResponse {
        // The arguments are positional and go in the order tokenId, username, accountId, which
        // differs from this method's own parameter order, so keep that order if either signature
        // changes.
        val params = LoginMicrosoftParams(tokenId, username, accountId, deviceUtils.getDuid(),
                deviceDescription = PhoneUtils.getDeviceInfo())
        return microsoftLoginApi.loginWithMicrosoft(params)
    }
}
