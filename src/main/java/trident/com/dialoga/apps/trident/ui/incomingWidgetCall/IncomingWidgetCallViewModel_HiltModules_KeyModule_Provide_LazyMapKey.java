package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the map key for the key module's provided entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class IncomingWidgetCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
