package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginGoogleParams

/**
 * Suspends. The result is typed Any, so callers check its concrete type.
 */
interface GoogleLoginAPI {

    suspend fun loginWithGoogle(params: LoginGoogleParams): Any

}
