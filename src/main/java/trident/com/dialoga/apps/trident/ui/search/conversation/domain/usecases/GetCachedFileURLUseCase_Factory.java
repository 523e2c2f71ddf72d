/*
 * Supplies GetCachedFileURLUseCase instances from an Application provider and a FileCache
 * provider. create stores both, and each get resolves them in that order and passes them to
 * newInstance, which calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache;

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
public final class GetCachedFileURLUseCase_Factory implements Factory<GetCachedFileURLUseCase> {
  private final Provider<Application> contextProvider;

  private final Provider<FileCache> fileCacheProvider;

  private GetCachedFileURLUseCase_Factory(Provider<Application> contextProvider, Provider<FileCache> fileCacheProvider) {
    this.contextProvider = contextProvider;
    this.fileCacheProvider = fileCacheProvider;
  }

  @Override
  public GetCachedFileURLUseCase get() {
    // A new use case is built on each call, but its FileCache is whatever fileCacheProvider
    // returns, so two use cases may share one cache if that provider is scoped.
    return newInstance(contextProvider.get(), fileCacheProvider.get());
  }

  public static GetCachedFileURLUseCase_Factory create(Provider<Application> contextProvider, Provider<FileCache> fileCacheProvider) {
    return new GetCachedFileURLUseCase_Factory(contextProvider, fileCacheProvider);
  }

  public static GetCachedFileURLUseCase newInstance(Application context, FileCache fileCache) {
    return new GetCachedFileURLUseCase(context, fileCache);
  }
}
