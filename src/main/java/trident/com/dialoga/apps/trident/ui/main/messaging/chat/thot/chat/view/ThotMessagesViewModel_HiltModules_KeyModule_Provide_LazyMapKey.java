/*
 * Class name string behind the lazy key of KeyModule for ThotMessagesViewModel, paired with a
 * typed keepFieldType field that must name the same class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ThotMessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view.ThotMessagesViewModel";

  @KeepFieldType
  ThotMessagesViewModel keepFieldType;
}
