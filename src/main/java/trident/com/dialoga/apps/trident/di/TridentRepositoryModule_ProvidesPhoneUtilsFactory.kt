/*
 * Builds PhoneUtils by calling TridentRepositoryModule.providesPhoneUtils with an application
 * Context, UserDataSource, DeviceUtils, LoggerApi and a PhoneUtils2 instance. get() resolves the
 * five providers in order and hands them to the static helper, which makes the only module call.
 * PhoneUtils is one of the inputs to the NotificationUtils binding, so this factory sits beneath
 * it in the graph.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesPhoneUtilsFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val deviceUtilsProvider: Provider<DeviceUtils>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val phoneUtils2Provider: Provider<PhoneUtils2>
) : Factory<PhoneUtils> {
  /**
   * PhoneUtils2 is resolved last. Each get() asks its provider again, so whether the same
   * PhoneUtils2 is reused depends on that provider, not on this class.
   */
  override fun get(): PhoneUtils = providesPhoneUtils(module, contextProvider.get(), userDataSourceProvider.get(), deviceUtilsProvider.get(), loggerApiProvider.get(), phoneUtils2Provider.get())

  companion object {
    // No provider is called until get() runs.
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, userDataSourceProvider: Provider<UserDataSource>, deviceUtilsProvider: Provider<DeviceUtils>, loggerApiProvider: Provider<LoggerApi>, phoneUtils2Provider: Provider<PhoneUtils2>): TridentRepositoryModule_ProvidesPhoneUtilsFactory = TridentRepositoryModule_ProvidesPhoneUtilsFactory(module, contextProvider, userDataSourceProvider, deviceUtilsProvider, loggerApiProvider, phoneUtils2Provider)

    // Parameter order mirrors the module method.
    @JvmStatic
    fun providesPhoneUtils(module: TridentRepositoryModule, context: Context, userDataSource: UserDataSource, deviceUtils: DeviceUtils, loggerApi: LoggerApi, phoneUtils2: PhoneUtils2): PhoneUtils = module.providesPhoneUtils(context, userDataSource, deviceUtils, loggerApi, phoneUtils2)
  }
}
