package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The Hilt fragment base injects through the generated entry point and does not reference this
 * class.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistExternalConversationLogFragment_MembersInjector implements MembersInjector<ThotAssistExternalConversationLogFragment> {
  @Override
  public void injectMembers(ThotAssistExternalConversationLogFragment instance) {
    throw new RuntimeException();
  }
}
