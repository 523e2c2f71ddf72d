/*
 * Dagger factory for CopiesFilesToDownloadsDirectory. get() resolves the application Context, the
 * ContentResolver and the two local file resolvers, in that order, and passes them through the
 * static helper to the module method; create() only stores the module and providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory

import android.content.ContentResolver
import android.content.Context


import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.ContentResolverCopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver

/**
 * The application-context qualifier applies to contextProvider. The ContentResolver provider wraps
 * an unscoped binding, so it may yield a fresh read of context.contentResolver on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesCopiesFilesToDownloadsDirectoryFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val contentResolverProvider: Provider<ContentResolver>,
  private val fileNameResolverProvider: Provider<LocalFileNameResolver>,
  private val fileMimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>
) : Factory<CopiesFilesToDownloadsDirectory> {
  /**
   * Each call builds a new ContentResolverCopiesFilesToDownloadsDirectory, with the arguments in
   * the module method's order; reuse depends on caching outside this class.
   */
  override fun get(): CopiesFilesToDownloadsDirectory = providesCopiesFilesToDownloadsDirectory(module, contextProvider.get(), contentResolverProvider.get(), fileNameResolverProvider.get(), fileMimeTypeResolverProvider.get())

  companion object {
    // Takes the providers without invoking them, so nothing is resolved until get().
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, contentResolverProvider: Provider<ContentResolver>, fileNameResolverProvider: Provider<LocalFileNameResolver>, fileMimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>): TridentRepositoryModule_ProvidesCopiesFilesToDownloadsDirectoryFactory = TridentRepositoryModule_ProvidesCopiesFilesToDownloadsDirectoryFactory(module, contextProvider, contentResolverProvider, fileNameResolverProvider, fileMimeTypeResolverProvider)

    @JvmStatic
    fun providesCopiesFilesToDownloadsDirectory(module: TridentRepositoryModule, context: Context, contentResolver: ContentResolver, fileNameResolver: LocalFileNameResolver, fileMimeTypeResolver: LocalFileMimeTypeResolver): CopiesFilesToDownloadsDirectory = module.providesCopiesFilesToDownloadsDirectory(context, contentResolver, fileNameResolver, fileMimeTypeResolver)
  }
}
