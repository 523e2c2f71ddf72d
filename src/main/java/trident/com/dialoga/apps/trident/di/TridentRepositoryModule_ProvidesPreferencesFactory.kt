package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.preferences.Preferences

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPreferencesFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesPreferences(module: TridentRepositoryModule,
        loggerApi: LoggerApi): Preferences {
      // The instance comes from Preferences.getInstance rather than a constructor. The null check
      // makes injection fail at once if getInstance hands back null.
      val preferences: Preferences = Preferences.getInstance(loggerApi)
      Preconditions.checkNotNullFromProvides(preferences)
      return preferences
    }
  }
}
