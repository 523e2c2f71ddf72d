package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BroadcastListEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy map key constant for the provide entry in KeyModule.
   */
  public static final int VALUE = 0;
}
