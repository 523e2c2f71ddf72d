/*
 * Supplies a file opener by combining the application Context, a FilesMessagesAuxAdapter and a
 * FileMimeTypeResolver through the repository module. The resolver it takes is the same type the
 * MIME type resolver factory produces, and the adapter is the same type the aux adapter factory
 * produces.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileMimeTypeResolver


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesFileOpenerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val filesMessagesAuxAdapterProvider: Provider<FilesMessagesAuxAdapter>,
  private val mimeTypeResolverProvider: Provider<FileMimeTypeResolver>
) : Factory<FileOpener> {
  /**
   * All three providers are read on every call, in declaration order, and the result comes
   * straight from module.providesFileOpener. This class holds no opener of its own.
   */
  override fun get(): FileOpener = providesFileOpener(module, contextProvider.get(), filesMessagesAuxAdapterProvider.get(), mimeTypeResolverProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, filesMessagesAuxAdapterProvider: Provider<FilesMessagesAuxAdapter>, mimeTypeResolverProvider: Provider<FileMimeTypeResolver>): TridentRepositoryModule_ProvidesFileOpenerFactory = TridentRepositoryModule_ProvidesFileOpenerFactory(module, contextProvider, filesMessagesAuxAdapterProvider, mimeTypeResolverProvider)

    // Takes resolved values instead of providers, so callers that already hold the adapter and
    // resolver can build an opener without a factory.
    @JvmStatic
    fun providesFileOpener(module: TridentRepositoryModule, context: Context, filesMessagesAuxAdapter: FilesMessagesAuxAdapter, mimeTypeResolver: FileMimeTypeResolver): FileOpener = module.providesFileOpener(context, filesMessagesAuxAdapter, mimeTypeResolver)
  }
}
