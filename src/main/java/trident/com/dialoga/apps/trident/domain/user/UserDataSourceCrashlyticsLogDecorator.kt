/*
 * Forwards every read and write to a SharedPreferencesUserDataSource, adding reporting only on
 * save. After the user is persisted, Crashlytics and Analytics both receive the user's userId, and
 * the duid is written into the Crashlytics log. The flow and the user getter come straight from
 * the wrapped source.
 */
package trident.com.dialoga.apps.trident.domain.user

import androidx.compose.runtime.internal.StabilityInferred

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.pojos.User

@StabilityInferred(parameters = 0)
class UserDataSourceCrashlyticsLogDecorator(
    private val decoratee: SharedPreferencesUserDataSource,
    private val crashlytics: FirebaseCrashlytics,
    private val firebaseAnalytics: FirebaseAnalytics
) : UserDataSource() {
    override val userFlow: Flow<User?>
        get() = decoratee.userFlow

    override fun clear2() {
        // Clearing leaves the Crashlytics and Analytics user ids as they were.
        decoratee.clear2()
    }

    override fun save(user: User) {
        // Persisting first means a throwing reporter below never prevents the save.
        decoratee.save(user)

        try {
            crashlytics.setUserId(user.userId)
            crashlytics.log(user.duid)
            firebaseAnalytics.setUserId(user.userId)
        } catch (e: Exception) {
            // Reporting failures must not affect saving the user
        }
    }

    override val user: User?
        get() = decoratee.user
}
