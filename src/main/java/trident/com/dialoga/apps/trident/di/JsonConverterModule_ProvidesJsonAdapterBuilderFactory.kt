/*
 * Dagger factory for JsonAdapterBuilder: get() resolves Gson and lets JsonConverterModule wrap it
 * in a new GsonAdapterBuilder.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.google.gson.Gson
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder

/**
 * The empty metadata means the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class JsonConverterModule_ProvidesJsonAdapterBuilderFactory(
  private val module: JsonConverterModule,
  private val gsonProvider: Provider<Gson>
) : Factory<JsonAdapterBuilder> {
  /**
   * Each call builds a new wrapper, and the Gson inside is whatever the Gson provider returns.
   */
  override fun get(): JsonAdapterBuilder = providesJsonAdapterBuilder(module, gsonProvider.get())

  companion object {
    @JvmStatic
    fun create(module: JsonConverterModule, gsonProvider: Provider<Gson>): JsonConverterModule_ProvidesJsonAdapterBuilderFactory = JsonConverterModule_ProvidesJsonAdapterBuilderFactory(module, gsonProvider)

    // This static path skips the provider and takes a Gson directly.
    @JvmStatic
    fun providesJsonAdapterBuilder(module: JsonConverterModule, gson: Gson): JsonAdapterBuilder = module.providesJsonAdapterBuilder(gson)
  }
}
