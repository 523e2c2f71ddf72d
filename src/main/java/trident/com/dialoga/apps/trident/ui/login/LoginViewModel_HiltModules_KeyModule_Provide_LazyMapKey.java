package trident.com.dialoga.apps.trident.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Equal to the BindsModule key class's KEY_ID; both are 0.
   */
  public static final int KEY_ID = 0;
}
