package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns the shared Boolean.TRUE on every call, so callers always get the same instance.
   */
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    private static final LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
