package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalConversationListViewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Always true, with no dependencies, so every instance behaves the same.
    return true;
  }

  // Class-holder idiom: INSTANCE is created when InstanceHolder is first initialised, and the JVM
  // makes that happen once without explicit locking.
  private static final class InstanceHolder {
    private static final ExternalConversationListViewDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalConversationListViewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
