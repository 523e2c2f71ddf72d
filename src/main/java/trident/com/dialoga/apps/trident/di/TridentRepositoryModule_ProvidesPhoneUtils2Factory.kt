package trident.com.dialoga.apps.trident.di

import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPhoneUtils2Factory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // The SharedPreferences parameter is named preferenceManager here and is passed second,
    // between the Context and userDataSource.
    @JvmStatic
    fun providesPhoneUtils2(
      `module`: TridentRepositoryModule,
      context: Context,
      preferenceManager: SharedPreferences,
      userDataSource: UserDataSource,
    ): PhoneUtils2 =
        PhoneUtils2(context, preferenceManager,
            userDataSource)
  }
}
