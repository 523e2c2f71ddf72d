package trident.com.dialoga.apps.trident.di

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.SharedPreferencesUserDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSourceCrashlyticsLogDecorator

/**
 * Supplies the user data source, already initialized and wrapped in the Crashlytics log decorator.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesUserDataSourceFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        @JvmStatic
        public fun provideUserDataSource(
            module: TridentRepositoryModule,
            context: Context,
            firebaseCrashlytics: FirebaseCrashlytics,
            firebaseAnalytics: FirebaseAnalytics,
        ): UserDataSourceCrashlyticsLogDecorator {
            // The file name must stay "user_preferences", because another name opens a different,
            // empty store. The !! throws if the platform returns null.
            val sharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)!!
            val userDataSource = SharedPreferencesUserDataSource(sharedPreferences)
            // initialize() runs on the bare source before wrapping, so the decorator never sees
            // that call and callers only get an initialized source.
            userDataSource.initialize()
            return UserDataSourceCrashlyticsLogDecorator(userDataSource,
                firebaseCrashlytics, firebaseAnalytics)
        }
    }
}
