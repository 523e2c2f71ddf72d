package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the key module's `Boolean` value.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  /**
   * The static initializer runs when the holder class is first loaded. It builds one instance and
   * keeps no reference to it.
   */
  private static final class InstanceHolder {
    static {
      new PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }

  @Override
  public final Object get() {
    // Always returns the same Boolean.TRUE, whatever the state.
    return Boolean.TRUE;
  }
}
