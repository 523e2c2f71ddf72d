/*
 * Supplies the use case that yields image URLs for chat files. get() resolves the application
 * Context, a file cache, a remote file location resolver, an individual download manager and a
 * logger. The repository module then wires them into one GetImageURLUseCase. Like the other
 * factories in this package, it keeps only providers and delegates construction.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.IndividualDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver


/**
 * The application context qualifier in the metadata applies to the Context provider only. The
 * other four dependencies are unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesGetImageURLUseCaseFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val fileCacheProvider: Provider<FileCache>,
  private val remoteFileLocationResolverProvider: Provider<RemoteFileLocationResolver>,
  private val individualDownloadManagerProvider: Provider<IndividualDownloadManager>,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<GetImageURLUseCase> {
  /**
   * Each call makes five provider lookups, in the order the constructor lists them, followed by
   * one module call. No result is retained.
   */
  override fun get(): GetImageURLUseCase = providesGetImageURLUseCase(module, contextProvider.get(), fileCacheProvider.get(), remoteFileLocationResolverProvider.get(), individualDownloadManagerProvider.get(), loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, fileCacheProvider: Provider<FileCache>, remoteFileLocationResolverProvider: Provider<RemoteFileLocationResolver>, individualDownloadManagerProvider: Provider<IndividualDownloadManager>, loggerApiProvider: Provider<LoggerApi>): TridentRepositoryModule_ProvidesGetImageURLUseCaseFactory = TridentRepositoryModule_ProvidesGetImageURLUseCaseFactory(module, contextProvider, fileCacheProvider, remoteFileLocationResolverProvider, individualDownloadManagerProvider, loggerApiProvider)

    // Exposed statically so the module call can be made with already resolved objects, without
    // building providers for each of the five values.
    @JvmStatic
    fun providesGetImageURLUseCase(module: TridentRepositoryModule, context: Context, fileCache: FileCache, remoteFileLocationResolver: RemoteFileLocationResolver, individualDownloadManager: IndividualDownloadManager, loggerApi: LoggerApi): GetImageURLUseCase = module.providesGetImageURLUseCase(context, fileCache, remoteFileLocationResolver, individualDownloadManager, loggerApi)
  }
}
