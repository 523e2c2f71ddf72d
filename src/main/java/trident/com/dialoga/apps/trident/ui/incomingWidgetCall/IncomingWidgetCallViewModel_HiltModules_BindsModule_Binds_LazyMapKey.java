package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key for the view model's binds-module entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class IncomingWidgetCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
