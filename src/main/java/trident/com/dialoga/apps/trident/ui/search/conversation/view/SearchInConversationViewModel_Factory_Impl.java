package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SearchInConversationViewModel_Factory_Impl implements SearchInConversationViewModel.Factory {
  @Override
  public final SearchInConversationViewModel create(final String arg0) {
    throw null;
  }
}
