package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.util.Locale

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesLocaleFactory(
  private val module: TridentRepositoryModule
) : Factory<Locale> {
  override fun get(): Locale = providesLocale(module)

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule): TridentRepositoryModule_ProvidesLocaleFactory = TridentRepositoryModule_ProvidesLocaleFactory(module)

    @JvmStatic
    fun providesLocale(module: TridentRepositoryModule): Locale = module.providesLocale()
  }
}
