/*
 * Declares the suspend email login call. LoginModule binds it to KtorMailLoginAPI at the "/mail"
 * path.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.authapi.AuthApiLoginResponse
import trident.com.dialoga.apps.trident.ui.login.domain.entities.MailLoginParams

interface MailLoginAPI {

    suspend fun loginWithMail(params: MailLoginParams): AuthApiLoginResponse

}
