/*
 * Holds the same class-name key string as the binds-side key, here for the key module's map entry,
 * so both map contributions line up on one key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CreateExternalConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view.CreateExternalConversationViewModel";

  @KeepFieldType
  CreateExternalConversationViewModel keepFieldType;
}
