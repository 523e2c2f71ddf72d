package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain CleanCachedFilesBeforeLogout instances when
 * requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanCachedFilesBeforeLogout_Factory implements Factory<CleanCachedFilesBeforeLogout> {
  @Override
  public final CleanCachedFilesBeforeLogout get() {
    throw null;
  }
}
