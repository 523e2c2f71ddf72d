package trident.com.dialoga.apps.trident.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class JsonConverterModule_ProvidesJsonAdapterBuilderFactory : Factory<GsonAdapterBuilder> {
  // Instances are obtained through the static provider method
  override fun get(): GsonAdapterBuilder {
    throw NullPointerException()
  }

  companion object {
    /**
     * Each call creates a new GsonAdapterBuilder around the Gson that the component supplies for
     * that binding.
     */
    @JvmStatic
    fun providesJsonAdapterBuilder(instance: JsonConverterModule,
        gson: Gson): GsonAdapterBuilder {
      return instance.providesJsonAdapterBuilder(gson)
    }
  }
}
