package trident.com.dialoga.apps.trident.ui.login.privacy;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string holds the view model's fully qualified name so the class key can be used without
 * loading the class. The annotations let code shrinking keep that name and the class in step.
 */
@IdentifierNameString
public final class PrivacyPolicyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified name of PrivacyPolicyViewModel exactly, or the key will not
   * resolve to the class.
   */
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.login.privacy.PrivacyPolicyViewModel";

  @KeepFieldType
  PrivacyPolicyViewModel keepFieldType;
}
