package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateExternalConversationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Always returns TRUE whatever the state; only the presence of this binding varies.
    return Boolean.TRUE;
  }

  /**
   * The holder idiom creates the single shared instance lazily, on first access, without locking.
   */
  private static final class InstanceHolder {
    private static final CreateExternalConversationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateExternalConversationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
