package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ThotCallPersonalizationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotCallPersonalizationsViewModel";

  @KeepFieldType
  ThotCallPersonalizationsViewModel keepFieldType;
}
