package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BroadcastListCreateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Constant that Dagger reads as the lazy map key for the Binds entry.
   */
  public static final int VALUE = 0;
}
