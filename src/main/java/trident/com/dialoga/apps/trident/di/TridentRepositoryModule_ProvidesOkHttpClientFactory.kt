package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesOkHttpClientFactory(
  private val module: TridentRepositoryModule
) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient = providesOkHttpClient(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesOkHttpClientFactory = TridentRepositoryModule_ProvidesOkHttpClientFactory(module)

    @JvmStatic
    fun providesOkHttpClient(module: TridentRepositoryModule): OkHttpClient = module.providesOkHttpClient()
  }
}
