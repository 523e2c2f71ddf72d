package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BroadcastListCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy map key constant for the provide entry in KeyModule.
   */
  public static final int VALUE = 0;
}
