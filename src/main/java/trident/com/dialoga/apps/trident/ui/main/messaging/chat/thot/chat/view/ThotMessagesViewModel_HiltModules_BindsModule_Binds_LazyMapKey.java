package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ThotMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This is a compile-time constant, so javac inlines it into callers. Changing it requires
   * recompiling them.
   */
  public static final int mapKey = 0;
}
