/*
 * Before-logout step, built by injection, that passes the work to FinishVideoCallUseCase.finish
 * and ignores any result.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout


import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase

class FinishVideoCallAfterLogout @Inject constructor(
    private val finishVideoCallUseCase: FinishVideoCallUseCase
) : BeforeLogoutExecutor {
    override fun execute() {
        finishVideoCallUseCase.finish()
    }
}
