package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so readers get the value inlined instead of loading this class.
   */
  public static final int key = 0;
}
