package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ExternalConversationListViewDialogViewModel as Dagger's Factory type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalConversationListViewDialogViewModel_Factory implements Factory<ExternalConversationListViewDialogViewModel> {
  @Override
  public final ExternalConversationListViewDialogViewModel get() {
    throw new NullPointerException();
  }
}
