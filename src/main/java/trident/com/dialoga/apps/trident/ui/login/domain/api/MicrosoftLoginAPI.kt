/*
 * Declares the suspend Microsoft login call. LoginModule binds it to KtorMicrosoftLoginAPI at the
 * "/microsoft" path.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginMicrosoftParams

interface MicrosoftLoginAPI {

    suspend fun loginWithMicrosoft(params: LoginMicrosoftParams): AuthApiLoginResponse

}
