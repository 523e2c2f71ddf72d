package trident.com.dialoga.apps.trident.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPreferenceManagerFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesPreferenceManager(module: TridentRepositoryModule, context: Context): SharedPreferences {
      // checkNotNullFromProvides throws if getDefaultSharedPreferences returns null, so injection
      // fails here rather than at the first later read of the preferences.
      val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
      Preconditions.checkNotNullFromProvides(preferences)
      return preferences
    }
  }
}
