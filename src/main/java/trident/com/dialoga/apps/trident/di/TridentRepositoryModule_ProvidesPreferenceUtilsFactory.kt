/*
 * Builds PreferenceUtils from an application Context, a LoggerApi and a Preferences by delegating
 * to TridentRepositoryModule.providesPreferenceUtils. create stores the module and the three
 * providers. get() resolves the three values and passes them straight through in the same order.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesPreferenceUtilsFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val preferencesProvider: Provider<Preferences>
) : Factory<PreferenceUtils> {
  /**
   * Arguments are evaluated left to right, so the Context is fetched first, then LoggerApi, then
   * Preferences. If any provider throws, the module method is never called.
   */
  override fun get(): PreferenceUtils = providesPreferenceUtils(module, contextProvider.get(), loggerApiProvider.get(), preferencesProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, loggerApiProvider: Provider<LoggerApi>, preferencesProvider: Provider<Preferences>): TridentRepositoryModule_ProvidesPreferenceUtilsFactory = TridentRepositoryModule_ProvidesPreferenceUtilsFactory(module, contextProvider, loggerApiProvider, preferencesProvider)

    @JvmStatic
    fun providesPreferenceUtils(module: TridentRepositoryModule, context: Context, loggerApi: LoggerApi, preferences: Preferences): PreferenceUtils = module.providesPreferenceUtils(context, loggerApi, preferences)
  }
}
