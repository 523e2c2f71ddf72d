package trident.com.dialoga.apps.trident.ui.login.domain.api

import trident.com.dialoga.apps.trident.ui.login.domain.entities.MailLoginParams

/**
 * Suspends. The result is typed Any, so callers check its concrete type.
 */
interface MailLoginAPI {

    suspend fun loginWithMail(params: MailLoginParams): Any

}
