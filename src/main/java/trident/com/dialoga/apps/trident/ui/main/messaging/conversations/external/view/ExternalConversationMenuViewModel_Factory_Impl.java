package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements ExternalConversationMenuViewModel.Factory, whose single method takes the conversation
 * id.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalConversationMenuViewModel_Factory_Impl implements ExternalConversationMenuViewModel.Factory {
  @Override
  public final ExternalConversationMenuViewModel create(String conversationId) {
    throw new NullPointerException();
  }
}
