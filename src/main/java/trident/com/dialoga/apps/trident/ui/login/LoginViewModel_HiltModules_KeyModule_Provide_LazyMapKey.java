/*
 * Keeps LoginViewModel's class name as a string plus a typed field, so the KeyModule entry still
 * resolves after code shrinking.
 */
package trident.com.dialoga.apps.trident.ui.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.login.LoginViewModel";

  @KeepFieldType
  LoginViewModel keepFieldType;
}
