package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalConversationListViewDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Compile-time constant; its value is inlined wherever it is read.
  public static final int identifier = 0;
}
