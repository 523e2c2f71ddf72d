/*
 * After a failed login, uploads logs and then clears user data in the background; the caller
 * returns at once without waiting for either step.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase

class LoginDidFailExceptionUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val tridentScope: TridentScope,
    private val uploadLogsUseCase: UploadLogsToBackendUseCase,
    private val loggerApi: LoggerApi,
) {

    fun uploadLogsOnFailure() {
        // Launched on the injected scope rather than the caller's, so this method returns before
        // the upload finishes; the IO dispatcher keeps blocking work off the main thread.
        tridentScope.launch(Dispatchers.IO) {
            try {
                uploadLogsUseCase()
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, TAG)
            }

            // Runs after the upload attempt, whether it succeeded or failed.
            userDataSource.clear2()
        }
    }

    companion object {
        private val TAG: String = LoginDidFailExceptionUseCase::class.simpleName.toString()
    }
}
