package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginMicrosoftParams

/**
 * Suspends. The result is typed Any, so callers check its concrete type.
 */
interface MicrosoftLoginAPI {

    suspend fun loginWithMicrosoft(params: LoginMicrosoftParams): Any

}
