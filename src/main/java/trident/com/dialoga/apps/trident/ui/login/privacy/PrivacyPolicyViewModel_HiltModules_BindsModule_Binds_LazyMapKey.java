package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * The lazy module map key for PrivacyPolicyViewModel_HiltModules.BindsModule.
 */
@DaggerGenerated
@IdentifierNameString
public final class PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant. Javac may inline it at use sites, so code that uses it must be
   * recompiled after any change.
   */
  public static final int bindingKey = 0;
}
