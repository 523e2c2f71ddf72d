/*
 * Dagger factory for DeviceUtils. get() reads the application Context from its provider and calls
 * the module through the static helper; create() only stores the module and the provider.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import trident.com.dialoga.apps.trident.utils.DeviceUtils

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesDeviceUtilsFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>
) : Factory<DeviceUtils> {
  /**
   * Each call builds a new DeviceUtils over the Context provided; the Singleton scope metadata
   * leaves sharing to the holder of this factory.
   */
  override fun get(): DeviceUtils = providesDeviceUtils(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>): TridentRepositoryModule_ProvidesDeviceUtilsFactory = TridentRepositoryModule_ProvidesDeviceUtilsFactory(module, contextProvider)

    @JvmStatic
    fun providesDeviceUtils(module: TridentRepositoryModule, context: Context): DeviceUtils = module.providesDeviceUtils(context)
  }
}
