package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.utils.DeviceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesDeviceUtilsFactory : Factory<DeviceUtils> {
  override fun get(): DeviceUtils {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new DeviceUtils on every call around whichever Context the graph supplies for this
     * binding.
     */
    @JvmStatic
    fun providesDeviceUtils(instance: TridentRepositoryModule, context: Context): DeviceUtils =
        DeviceUtils(context)
  }
}
