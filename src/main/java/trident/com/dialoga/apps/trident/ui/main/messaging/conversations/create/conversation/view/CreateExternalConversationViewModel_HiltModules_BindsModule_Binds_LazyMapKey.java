package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateExternalConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so Java inlines it into callers; changing it requires recompiling them.
   */
  public static final int bindsKeyIndex = 0;
}
