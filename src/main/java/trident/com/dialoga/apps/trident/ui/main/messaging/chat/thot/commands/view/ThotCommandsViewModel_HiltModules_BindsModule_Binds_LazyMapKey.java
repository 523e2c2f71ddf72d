/*
 * Holds the view model's fully qualified class name as the string form of the lazy class key, with
 * a field of that type marked to keep the type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ThotCommandsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsViewModel";

  @KeepFieldType
  ThotCommandsViewModel keepFieldType;
}
