package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's Factory, whose create takes the chat id.
 */
@DaggerGenerated
public final class ThotAssistExternalConversationViewModel_Factory_Impl implements ThotAssistExternalConversationViewModel.Factory {
  @Override
  public final ThotAssistExternalConversationViewModel create(String chatId) {
    throw null;
  }
}
