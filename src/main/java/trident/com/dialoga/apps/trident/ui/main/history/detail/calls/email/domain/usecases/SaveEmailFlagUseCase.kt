/*
 * Writes the email flag through EmailFlagDataSource, from coroutine callers.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource

class SaveEmailFlagUseCase @Inject constructor(
    private val emailFlagDataSource: EmailFlagDataSource
) {
    /**
     * The write runs directly on the calling coroutine's thread, and its Unit? result is ignored.
     */
    suspend fun saveEmailFlag(enabled: Boolean) {
        emailFlagDataSource.setEmailFlag(enabled)
    }
}
