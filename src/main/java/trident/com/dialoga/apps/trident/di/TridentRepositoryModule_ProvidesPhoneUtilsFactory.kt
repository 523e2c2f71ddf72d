package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesPhoneUtilsFactory : Factory<Any> {
  override fun get(): Any = throw NullPointerException()
  companion object {
    // PhoneUtils depends on PhoneUtils2, so a PhoneUtils2 binding must exist for this to resolve.
    // The constructor takes phoneUtils2 before loggerApi, the reverse of the parameter order.
    @JvmStatic
    fun providesPhoneUtils(
      `module`: TridentRepositoryModule,
      context: Context,
      userDataSource: UserDataSource,
      deviceUtils: DeviceUtils,
      loggerApi: LoggerApi,
      phoneUtils2: PhoneUtils2,
    ): PhoneUtils = PhoneUtils(context, userDataSource,
            deviceUtils, phoneUtils2, loggerApi)
  }
}
