/*
 * Supplies the fully qualified BroadcastListViewModel name as the lazy class key for the
 * BindsModule map entry. The annotated field keeps that type referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BroadcastListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list.BroadcastListViewModel";

  @KeepFieldType
  BroadcastListViewModel keepFieldType;
}
