package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain FinishVideoCallAfterLogout instances when
 * requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FinishVideoCallAfterLogout_Factory implements Factory<FinishVideoCallAfterLogout> {
  @Override
  public final FinishVideoCallAfterLogout get() {
    throw null;
  }
}
