package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's Factory, whose create takes the chat id.
 */
@DaggerGenerated
public final class ThotAssistExternalConversationLogViewModel_Factory_Impl implements ThotAssistExternalConversationLogViewModel.Factory {
  @Override
  public final ThotAssistExternalConversationLogViewModel create(String chatId) {
    throw null;
  }
}
