package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's Factory, with the conversation id passed to create at call time.
 */
@DaggerGenerated
public final class SearchInExternalConversationViewModel_Factory_Impl implements SearchInExternalConversationViewModel.Factory {
  @Override
  public final SearchInExternalConversationViewModel create(String conversationId) {
    throw null;
  }
}
