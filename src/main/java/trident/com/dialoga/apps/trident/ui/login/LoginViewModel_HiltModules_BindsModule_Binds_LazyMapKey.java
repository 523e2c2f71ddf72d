package trident.com.dialoga.apps.trident.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Same KEY_ID value, 0, as the KeyModule provide key class.
   */
  public static final int KEY_ID = 0;
}
