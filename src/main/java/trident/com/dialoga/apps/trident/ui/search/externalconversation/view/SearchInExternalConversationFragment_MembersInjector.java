package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for SearchInExternalConversationFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class SearchInExternalConversationFragment_MembersInjector implements MembersInjector<SearchInExternalConversationFragment> {
}
