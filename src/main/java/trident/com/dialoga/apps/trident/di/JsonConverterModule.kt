/*
 * Hilt module that supplies the JSON tooling: a Gson-backed JsonAdapterBuilder, and a Moshi with
 * Kotlin reflection support plus FCRTypeAdapter.
 */
package trident.com.dialoga.apps.trident.di

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.gson.GsonAdapterBuilder
import trident.com.dialoga.apps.trident.mezu.calllog.response.FCRTypeAdapter

@Module
@InstallIn(SingletonComponent::class)
class JsonConverterModule {
    @Provides
    fun providesJsonAdapterBuilder(gson: Gson): JsonAdapterBuilder {
        // Wraps whatever Gson the graph provides; this module builds no Gson itself.
        return GsonAdapterBuilder(gson)
    }

    @Provides
    fun providesMoshi(): Moshi {
        val moshiBuilder: Moshi.Builder = Moshi.Builder().add(KotlinJsonAdapterFactory())
        // A bare Moshi that has only the built-in adapters; it is handed to FCRTypeAdapter instead
        // of the Moshi being built here.
        val fcrMoshi: Moshi = Moshi.Builder().build()

        moshiBuilder.add(FCRTypeAdapter(fcrMoshi))

        return moshiBuilder.build()
    }
}
