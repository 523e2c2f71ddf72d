/*
 * Provides the Preferences object, which the module builds from a LoggerApi alone. get() asks the
 * logger provider for an instance and hands it to TridentRepositoryModule.providesPreferences.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.preferences.Preferences

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPreferencesFactory(
  private val module: TridentRepositoryModule,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<Preferences> {
  override fun get(): Preferences = providesPreferences(module, loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, loggerApiProvider: Provider<LoggerApi>): TridentRepositoryModule_ProvidesPreferencesFactory = TridentRepositoryModule_ProvidesPreferencesFactory(module, loggerApiProvider)

    // Static entry point that builds a Preferences without a factory instance, given the module
    // and an already resolved LoggerApi.
    @JvmStatic
    fun providesPreferences(module: TridentRepositoryModule, loggerApi: LoggerApi): Preferences = module.providesPreferences(loggerApi)
  }
}
