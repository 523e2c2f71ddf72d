package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.ktor.client.HttpClient

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesHttpClientFactory(
  private val module: TridentRepositoryModule
) : Factory<HttpClient> {
  override fun get(): HttpClient = providesHttpClient(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesHttpClientFactory = TridentRepositoryModule_ProvidesHttpClientFactory(module)

    @JvmStatic
    fun providesHttpClient(module: TridentRepositoryModule): HttpClient = module.providesHttpClient()
  }
}
