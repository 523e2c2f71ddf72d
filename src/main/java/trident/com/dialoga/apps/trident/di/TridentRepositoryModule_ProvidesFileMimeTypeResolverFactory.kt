/*
 * Supplies a file MIME type resolver from a Context and an Android MimeTypeMap, both pulled from
 * providers and passed in that order to the repository module.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileMimeTypeResolver

import android.content.Context
import android.webkit.MimeTypeMap
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MimeTypeMapFileMimeTypeResolver


/**
 * The qualifier metadata marks the Context dependency as the application context, so
 * contextProvider is expected to yield that rather than an activity context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesFileMimeTypeResolverFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val mimeTypeMapProvider: Provider<MimeTypeMap>
) : Factory<FileMimeTypeResolver> {
  /**
   * Context is fetched before the MimeTypeMap because Kotlin evaluates arguments left to right. A
   * new resolver is requested from the module on each call.
   */
  override fun get(): FileMimeTypeResolver = providesFileMimeTypeResolver(module, contextProvider.get(), mimeTypeMapProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, mimeTypeMapProvider: Provider<MimeTypeMap>): TridentRepositoryModule_ProvidesFileMimeTypeResolverFactory = TridentRepositoryModule_ProvidesFileMimeTypeResolverFactory(module, contextProvider, mimeTypeMapProvider)

    @JvmStatic
    fun providesFileMimeTypeResolver(module: TridentRepositoryModule, context: Context, mimeTypeMap: MimeTypeMap): FileMimeTypeResolver = module.providesFileMimeTypeResolver(context, mimeTypeMap)
  }
}
