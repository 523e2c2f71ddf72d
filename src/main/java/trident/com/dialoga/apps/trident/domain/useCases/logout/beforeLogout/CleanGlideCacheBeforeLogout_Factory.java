/*
 * Builds CleanGlideCacheBeforeLogout from a CleanGlideCache action and a TridentScope, in the same
 * shape as the cached-files step in this package. get resolves the action, then the scope, and
 * passes both to newInstance, which produces a new step on each call.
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
public final class CleanGlideCacheBeforeLogout_Factory implements Factory<CleanGlideCacheBeforeLogout> {
  private final Provider<CleanGlideCache> cleanGlideCacheProvider;
  /**
   * Named scopeProvider here while other factories call the same type tridentScopeProvider; only
   * the type matters for injection.
   */
  private final Provider<TridentScope> scopeProvider;

  private CleanGlideCacheBeforeLogout_Factory(Provider<CleanGlideCache> cleanGlideCacheProvider, Provider<TridentScope> scopeProvider) {
    this.cleanGlideCacheProvider = cleanGlideCacheProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public CleanGlideCacheBeforeLogout get() {
    return newInstance(cleanGlideCacheProvider.get(), scopeProvider.get());
  }

  public static CleanGlideCacheBeforeLogout_Factory create(Provider<CleanGlideCache> cleanGlideCacheProvider, Provider<TridentScope> scopeProvider) {
    return new CleanGlideCacheBeforeLogout_Factory(cleanGlideCacheProvider, scopeProvider);
  }

  /**
   * Builds the step directly when both parts are already available.
   */
  public static CleanGlideCacheBeforeLogout newInstance(CleanGlideCache cleanGlideCache, TridentScope scope) {
    return new CleanGlideCacheBeforeLogout(cleanGlideCache, scope);
  }
}
