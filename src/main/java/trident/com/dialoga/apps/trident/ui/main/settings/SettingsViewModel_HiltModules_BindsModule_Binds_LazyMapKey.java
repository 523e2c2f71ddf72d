/*
 * Holds the SettingsViewModel class name used as the lazy map key for BindsModule's binding, plus
 * a field typed with that class.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.settings.SettingsViewModel";

  @KeepFieldType
  SettingsViewModel keepFieldType;
}
