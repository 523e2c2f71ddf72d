/*
 * Supplies the app's SharedPreferences by passing an application Context to
 * TridentRepositoryModule.providesPreferenceManager. create stores the module and a Context
 * provider, and get() resolves the Context and delegates on every call.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesPreferenceManagerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<SharedPreferences> {
  /**
   * This class caches nothing, so each call runs the module method again; a single instance per
   * graph depends on the Singleton scope applied around this factory.
   */
  override fun get(): SharedPreferences = providesPreferenceManager(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesPreferenceManagerFactory = TridentRepositoryModule_ProvidesPreferenceManagerFactory(module, contextProvider)

    @JvmStatic
    fun providesPreferenceManager(module: TridentRepositoryModule, context: Context): SharedPreferences = module.providesPreferenceManager(context)
  }
}
