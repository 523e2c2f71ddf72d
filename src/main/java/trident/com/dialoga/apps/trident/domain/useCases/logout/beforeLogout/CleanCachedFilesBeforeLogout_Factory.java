/*
 * Builds CleanCachedFilesBeforeLogout from a CleanCachedFiles action and a TridentScope. get
 * resolves both providers and passes them to newInstance, which gives a new step on each call.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanCachedFilesBeforeLogout_Factory implements Factory<CleanCachedFilesBeforeLogout> {
  private final Provider<CleanCachedFiles> cleanCachedFilesProvider;
  private final Provider<TridentScope> scopeProvider;

  private CleanCachedFilesBeforeLogout_Factory(Provider<CleanCachedFiles> cleanCachedFilesProvider, Provider<TridentScope> scopeProvider) {
    this.cleanCachedFilesProvider = cleanCachedFilesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CleanCachedFilesBeforeLogout get() {
    // Resolves the cleanup action first, then the scope, matching the constructor's parameter
    // order.
    return newInstance(cleanCachedFilesProvider.get(), scopeProvider.get());
  }

  public static CleanCachedFilesBeforeLogout_Factory create(Provider<CleanCachedFiles> cleanCachedFilesProvider, Provider<TridentScope> scopeProvider) {
    return new CleanCachedFilesBeforeLogout_Factory(cleanCachedFilesProvider, scopeProvider);
  }

  /**
   * Static path for building the step when both parts are already at hand.
   */
  public static CleanCachedFilesBeforeLogout newInstance(CleanCachedFiles cleanCachedFiles, TridentScope scope) {
    return new CleanCachedFilesBeforeLogout(cleanCachedFiles, scope);
  }
}
