package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.webkit.MimeTypeMap

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMimeTypeMapFactory(
  private val module: TridentRepositoryModule
) : Factory<MimeTypeMap> {
  override fun get(): MimeTypeMap = providesMimeTypeMap(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesMimeTypeMapFactory = TridentRepositoryModule_ProvidesMimeTypeMapFactory(module)

    @JvmStatic
    fun providesMimeTypeMap(module: TridentRepositoryModule): MimeTypeMap = module.providesMimeTypeMap()
  }
}
