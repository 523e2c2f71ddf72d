package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.google.gson.Gson

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesGsonFactory(
  private val module: TridentRepositoryModule
) : Factory<Gson> {
  override fun get(): Gson = providesGson(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesGsonFactory = TridentRepositoryModule_ProvidesGsonFactory(module)

    @JvmStatic
    fun providesGson(module: TridentRepositoryModule): Gson = module.providesGson()
  }
}
