/*
 * Declares the suspend Google login call. LoginModule binds it to KtorGoogleLoginAPI at the
 * "/google" path.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginGoogleParams

interface GoogleLoginAPI {

    suspend fun loginWithGoogle(params: LoginGoogleParams): AuthApiLoginResponse

}
