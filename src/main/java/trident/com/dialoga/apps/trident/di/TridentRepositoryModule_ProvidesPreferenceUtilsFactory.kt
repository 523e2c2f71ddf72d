package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPreferenceUtilsFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesPreferenceUtils(
      module: TridentRepositoryModule,
      context: Context,
      loggerApi: LoggerApi,
      preferences: Preferences
    ): PreferenceUtils {
      // Every call builds a new PreferenceUtils from the given context, logger and Preferences.
      // The module argument is not read, and no null check is needed on a constructor result.
      return PreferenceUtils(context, loggerApi, preferences)
    }
  }
}
