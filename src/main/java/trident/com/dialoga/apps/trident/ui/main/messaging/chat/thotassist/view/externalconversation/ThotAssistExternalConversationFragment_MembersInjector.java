package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * The Hilt fragment base injects through the generated entry point and does not reference this
 * class.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistExternalConversationFragment_MembersInjector implements MembersInjector<ThotAssistExternalConversationFragment> {
  @Override
  public void injectMembers(ThotAssistExternalConversationFragment instance) {
    throw new RuntimeException();
  }
}
