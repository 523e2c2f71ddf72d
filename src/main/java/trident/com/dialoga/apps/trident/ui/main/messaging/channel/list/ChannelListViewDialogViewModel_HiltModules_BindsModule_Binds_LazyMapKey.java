/*
 * Holds the class name string behind BindsModule's lazy class key, with keepFieldType keeping a
 * typed reference to the view model class beside it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChannelListViewDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.channel.list.ChannelListViewDialogViewModel";

  @KeepFieldType
  ChannelListViewDialogViewModel keepFieldType;
}
