package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchInConversationFragment_MembersInjector implements MembersInjector<SearchInConversationFragment> {
  @Override
  public void injectMembers(final SearchInConversationFragment instance) {
    throw null;
  }
}
