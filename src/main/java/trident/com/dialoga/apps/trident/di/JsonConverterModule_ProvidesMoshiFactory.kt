package trident.com.dialoga.apps.trident.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class JsonConverterModule_ProvidesMoshiFactory : Factory<Moshi> {
  // Instances are obtained through the static provider method
  override fun get(): Moshi {
    throw NullPointerException()
  }

  companion object {
    /**
     * Each call runs providesMoshi anew, building two Moshi instances and a new FCRTypeAdapter.
     */
    @JvmStatic
    fun providesMoshi(instance: JsonConverterModule): Moshi {
      return instance.providesMoshi()
    }
  }
}
