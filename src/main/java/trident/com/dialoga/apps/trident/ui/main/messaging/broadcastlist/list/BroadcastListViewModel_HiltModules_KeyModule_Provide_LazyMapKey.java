package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class BroadcastListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
