/*
 * Supplies the Firebase Analytics instance by passing the application Context from its provider to
 * the repository module's providesFirebaseAnalytics.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesFirebaseAnalyticsFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<FirebaseAnalytics> {
  /**
   * Nothing is memoised here: each call fetches the Context again and asks the module again.
   * Whether repeated calls return the same object depends on the module method.
   */
  override fun get(): FirebaseAnalytics = providesFirebaseAnalytics(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesFirebaseAnalyticsFactory = TridentRepositoryModule_ProvidesFirebaseAnalyticsFactory(module, contextProvider)

    @JvmStatic
    fun providesFirebaseAnalytics(module: TridentRepositoryModule, context: Context): FirebaseAnalytics = module.providesFirebaseAnalytics(context)
  }
}
