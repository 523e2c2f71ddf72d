/*
 * Holds the qualified name of BroadcastListEditViewModel, used as the lazy class key of the
 * BindsModule map entry; the typed field keeps that class referenced when names are shrunk.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BroadcastListEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit.BroadcastListEditViewModel";

  @KeepFieldType
  BroadcastListEditViewModel keepFieldType;
}
