/*
 * Runs logout work for an incoming Intent. The logout action runs four injected executors in
 * sequence on tridentScope. The session-clearing action runs only the last two. Any other action
 * is ignored. Hilt injects the lateinit fields, and reading one before injection throws.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout.AfterLogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout.BeforeLogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.logout.LogoutExecutor
import trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout.OnLogoutExecutor

@AndroidEntryPoint
class LogoutService : Hilt_LogoutService() {

		/**
		 * Action strings that callers set on the Intent. onHandleWork compares them with ==, so an
		 * intent carrying any other action, or none, starts no work.
		 */
		companion object {
				val logoutAction = "LogoutService_logout"
				val clearSessionAction = "LogoutService_clean_session"
		}

		@Inject lateinit var beforeLogoutExecutor: BeforeLogoutExecutor
		@Inject lateinit var logoutExecutor: LogoutExecutor
		@Inject lateinit var onLogoutExecutor: OnLogoutExecutor
		@Inject lateinit var afterLogoutExecutor: AfterLogoutExecutor
		@Inject lateinit var tridentScope: TridentScope

		override fun onHandleWork(intent: Intent) {
						if(intent.action == logoutAction) {
								// The work is launched on tridentScope and not awaited, so
								// onHandleWork returns before these steps finish. The steps run
								// in this order, and an exception stops every later step.
								tridentScope.launch {
										beforeLogoutExecutor.execute()
										logoutExecutor.logout()
										onLogoutExecutor.onLogout()
										afterLogoutExecutor.execute()
								}
						} else if(intent.action == clearSessionAction) {
								// Session clearing skips beforeLogoutExecutor and logoutExecutor
								// and begins at onLogout, using the same unawaited launch.
								tridentScope.launch {
										onLogoutExecutor.onLogout()
										afterLogoutExecutor.execute()
								}
						}
		}

}
