package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to supply CleanCachedFiles instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanCachedFiles_Factory implements Factory<CleanCachedFiles> {
  @Override
  public final CleanCachedFiles get() {
    throw null;
  }
}
