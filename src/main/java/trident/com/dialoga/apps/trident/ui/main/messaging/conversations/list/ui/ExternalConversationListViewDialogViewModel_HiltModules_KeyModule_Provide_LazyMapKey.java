/*
 * Plays the same role as the BindsModule key holder, but for KeyModule's entry. Its string must
 * name the same view model class, so that both map entries share one key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ExternalConversationListViewDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.ExternalConversationListViewDialogViewModel";

  @KeepFieldType
  ExternalConversationListViewDialogViewModel keepFieldType;
}
