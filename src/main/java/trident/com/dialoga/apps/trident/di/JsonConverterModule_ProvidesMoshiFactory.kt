/*
 * Dagger factory for Moshi; it needs no providers because the module method takes no arguments.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class JsonConverterModule_ProvidesMoshiFactory(
  private val module: JsonConverterModule
) : Factory<Moshi> {
  /**
   * The binding is unscoped, so every call builds two new Moshi instances through the module.
   */
  override fun get(): Moshi = providesMoshi(module)

  companion object {
    @JvmStatic
    fun create(module: JsonConverterModule): JsonConverterModule_ProvidesMoshiFactory = JsonConverterModule_ProvidesMoshiFactory(module)

    @JvmStatic
    fun providesMoshi(module: JsonConverterModule): Moshi = module.providesMoshi()
  }
}
