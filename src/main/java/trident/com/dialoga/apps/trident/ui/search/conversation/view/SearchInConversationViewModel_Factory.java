package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInConversationViewModel_Factory {
}
