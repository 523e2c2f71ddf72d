/*
 * Before-logout step that blanks the Crashlytics user id, so later crash reports no longer carry
 * the previous user's id.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

import androidx.compose.runtime.internal.StabilityInferred

import com.google.firebase.crashlytics.FirebaseCrashlytics

@StabilityInferred(parameters = 0)
class CleanFirebaseUserIDAfterLogout : BeforeLogoutExecutor {
    override fun execute() { FirebaseCrashlytics.getInstance().setUserId("")  }
}
