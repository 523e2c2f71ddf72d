/*
 * Supplies the graph's UserDataSource. It resolves an Android Context plus the Firebase
 * Crashlytics and Analytics instances, and TridentRepositoryModule turns them into the data
 * source. get performs the resolution each time and builds nothing itself, and the static create
 * and provides methods expose the same path.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics


import trident.com.dialoga.apps.trident.domain.user.SharedPreferencesUserDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSourceCrashlyticsLogDecorator


/**
 * Singleton here is scope metadata only; this class keeps no built data source.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesUserDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val firebaseCrashlyticsProvider: Provider<FirebaseCrashlytics>,
  private val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
) : Factory<UserDataSource> {
  /**
   * Resolution order is context, Crashlytics, then Analytics; if one provider throws, the later
   * providers and the module method are not called.
   */
  override fun get(): UserDataSource = providesUserDataSource(module, contextProvider.get(), firebaseCrashlyticsProvider.get(), firebaseAnalyticsProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, firebaseCrashlyticsProvider: Provider<FirebaseCrashlytics>, firebaseAnalyticsProvider: Provider<FirebaseAnalytics>): TridentRepositoryModule_ProvidesUserDataSourceFactory = TridentRepositoryModule_ProvidesUserDataSourceFactory(module, contextProvider, firebaseCrashlyticsProvider, firebaseAnalyticsProvider)

    // Static delegation for callers already holding all three dependencies.
    @JvmStatic
    fun providesUserDataSource(module: TridentRepositoryModule, context: Context, firebaseCrashlytics: FirebaseCrashlytics, firebaseAnalytics: FirebaseAnalytics): UserDataSource = module.providesUserDataSource(context, firebaseCrashlytics, firebaseAnalytics)
  }
}
