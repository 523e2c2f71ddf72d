package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMessageStatusIconAssetsFactory(
  private val module: TridentRepositoryModule
) : Factory<MessageStatusIconAssets> {
  override fun get(): MessageStatusIconAssets = providesMessageStatusIconAssets(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesMessageStatusIconAssetsFactory = TridentRepositoryModule_ProvidesMessageStatusIconAssetsFactory(module)

    @JvmStatic
    fun providesMessageStatusIconAssets(module: TridentRepositoryModule): MessageStatusIconAssets = module.providesMessageStatusIconAssets()
  }
}
