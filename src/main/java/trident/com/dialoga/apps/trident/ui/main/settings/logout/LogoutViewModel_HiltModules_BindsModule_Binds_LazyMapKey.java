/*
 * Gives the lazy key of BindsModule's binding as a class-name string. The typed field keeps
 * LogoutViewModel present under shrinking.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LogoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.settings.logout.LogoutViewModel";

  @KeepFieldType
  LogoutViewModel keepFieldType;
}
