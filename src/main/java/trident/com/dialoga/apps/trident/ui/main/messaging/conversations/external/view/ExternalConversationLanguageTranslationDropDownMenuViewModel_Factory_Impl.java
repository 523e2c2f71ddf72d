package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory, whose single
 * method takes the conversation id.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory_Impl implements ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory {
  @Override
  public final ExternalConversationLanguageTranslationDropDownMenuViewModel create(String conversationId) {
    throw new NullPointerException();
  }
}
