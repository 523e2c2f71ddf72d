package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExternalHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant, so readers inline 0 and must be recompiled if it changes.
   */
  public static final int keyValue = 0;
}
