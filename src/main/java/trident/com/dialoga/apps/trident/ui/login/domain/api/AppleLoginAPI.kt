/*
 * Declares the suspend Apple login call. LoginModule binds it to KtorAppleLoginAPI at the "/apple"
 * path.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.entities.AppleLoginParams

interface AppleLoginAPI {

    suspend fun loginWithApple(params: AppleLoginParams): AuthApiLoginResponse

}
