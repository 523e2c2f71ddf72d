/*
 * Holds ThotAssistViewModel's fully qualified name as the key module's lazy map key. The typed
 * field ties that string to the class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ThotAssistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel";

  @KeepFieldType
  ThotAssistViewModel keepFieldType;
}
