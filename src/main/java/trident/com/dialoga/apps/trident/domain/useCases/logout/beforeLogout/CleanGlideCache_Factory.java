package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to supply CleanGlideCache instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanGlideCache_Factory implements Factory<CleanGlideCache> {
  @Override
  public final CleanGlideCache get() {
    throw null;
  }
}
