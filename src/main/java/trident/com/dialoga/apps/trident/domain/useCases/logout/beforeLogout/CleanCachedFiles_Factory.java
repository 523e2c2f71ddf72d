/*
 * Creates CleanCachedFiles around a CachedFileResolver. CleanCachedFilesBeforeLogout in turn takes
 * CleanCachedFiles as its first dependency.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanCachedFiles_Factory implements Factory<CleanCachedFiles> {
  private final Provider<CachedFileResolver> fileResolverProvider;

  /**
   * Private, so the factory is only built through create.
   */
  private CleanCachedFiles_Factory(Provider<CachedFileResolver> fileResolverProvider) {
    this.fileResolverProvider = fileResolverProvider;
  }

  @Override
  public CleanCachedFiles get() {
    // The resolver is fetched on every get, and each call returns a new CleanCachedFiles.
    return newInstance(fileResolverProvider.get());
  }

  public static CleanCachedFiles_Factory create(Provider<CachedFileResolver> fileResolverProvider) {
    return new CleanCachedFiles_Factory(fileResolverProvider);
  }

  /**
   * Direct construction for callers that already hold a resolver.
   */
  public static CleanCachedFiles newInstance(CachedFileResolver fileResolver) {
    return new CleanCachedFiles(fileResolver);
  }
}
