/*
 * Supplies DownloadAndCacheImageUseCase instances through the Factory interface from four
 * Providers: the Application, a FileCache, a RemoteFileLocationResolver and a
 * SynchronousDownloader. The private constructor is reached only through create, which stores the
 * providers without resolving them. get resolves all four on each call and hands them to
 * newInstance.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SynchronousDownloader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DownloadAndCacheImageUseCase_Factory implements Factory<DownloadAndCacheImageUseCase> {
  // Typed as Application but passed to the use case's context parameter, so the use case always
  // receives the application object as its context.
  private final Provider<Application> contextProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<RemoteFileLocationResolver> fileLocationResolverProvider;

  private final Provider<SynchronousDownloader> downloaderProvider;

  private DownloadAndCacheImageUseCase_Factory(Provider<Application> contextProvider, Provider<FileCache> fileCacheProvider, Provider<RemoteFileLocationResolver> fileLocationResolverProvider, Provider<SynchronousDownloader> downloaderProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.fileLocationResolverProvider = fileLocationResolverProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public DownloadAndCacheImageUseCase get() {
    // Every call builds a new use case; the cache, resolver or downloader is reused across calls
    // only if its provider is scoped to return the same instance.
    return newInstance(contextProvider.get(), fileCacheProvider.get(), fileLocationResolverProvider.get(), downloaderProvider.get());
  }

  public static DownloadAndCacheImageUseCase_Factory create(Provider<Application> contextProvider, Provider<FileCache> fileCacheProvider, Provider<RemoteFileLocationResolver> fileLocationResolverProvider, Provider<SynchronousDownloader> downloaderProvider) {
    return new DownloadAndCacheImageUseCase_Factory(contextProvider, fileCacheProvider, fileLocationResolverProvider, downloaderProvider);
  }

  // Bypasses the providers entirely, for callers that already hold the four dependencies.
  public static DownloadAndCacheImageUseCase newInstance(Application context, FileCache fileCache, RemoteFileLocationResolver fileLocationResolver, SynchronousDownloader downloader) {
    return new DownloadAndCacheImageUseCase(context, fileCache, fileLocationResolver, downloader);
  }
}
