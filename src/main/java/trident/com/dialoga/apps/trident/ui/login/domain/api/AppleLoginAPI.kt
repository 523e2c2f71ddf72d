package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.ui.login.domain.entities.AppleLoginParams

/**
 * Suspends, so call it from a coroutine. The result is typed Any, so callers check its concrete
 * type.
 */
interface AppleLoginAPI {

    suspend fun loginWithApple(params: AppleLoginParams): Any

}
