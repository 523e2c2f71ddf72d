/*
 * Checks an email and password locally and, only if both pass, sends them with the device
 * identifier and device description to the mail login API, returning its login response.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import android.text.TextUtils
import javax.inject.Inject
import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.api.MailLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginException
import trident.com.dialoga.apps.trident.ui.login.domain.entities.MailLoginParams
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.Validator

class MailCredentialsValidationUseCase @Inject constructor(
        private val mailLoginApi: MailLoginAPI,
        private val deviceUtils: DeviceUtils,
        private val phoneUtils: PhoneUtils
) {
    @Throws(LoginException.InvalidEmailException::class,
            LoginException.InvalidPasswordException::class)
    /**
     * Both checks run before any network call, so invalid input never reaches the API; for
     * example, a 51-character password throws InvalidPasswordException at the length check.
     */
    suspend fun loginWithEmail(email: String, password: String): AuthApiLoginResponse {
        // Check if EMAIL is correct
        if (!Validator.isValidEmail(email)) {
            throw LoginException.InvalidEmailException("")
        }
        // Check if password is present and at most 50 characters long
        if (TextUtils.isEmpty(password) || password.length > 50) {
            throw LoginException.InvalidPasswordException("")
        }

        val params = MailLoginParams(email, password, deviceUtils.getDuid(), deviceDescription = PhoneUtils.getDeviceInfo())
        // Any error from the API call goes straight to the caller, because nothing here catches
        // it.
        return mailLoginApi.loginWithMail(params)
    }
}
