package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DialPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so readers inline 0; changing it needs them recompiled.
   */
  public static final int bindsKey = 0;
}
