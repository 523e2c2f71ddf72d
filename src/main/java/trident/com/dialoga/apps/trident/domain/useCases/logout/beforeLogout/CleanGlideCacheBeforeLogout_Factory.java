package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain CleanGlideCacheBeforeLogout instances when
 * requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanGlideCacheBeforeLogout_Factory implements Factory<CleanGlideCacheBeforeLogout> {
  @Override
  public final CleanGlideCacheBeforeLogout get() {
    throw null;
  }
}
