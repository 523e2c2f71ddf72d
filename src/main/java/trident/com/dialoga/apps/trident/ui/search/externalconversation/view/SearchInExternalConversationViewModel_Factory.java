package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory paired with Factory_Impl for SearchInExternalConversationViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchInExternalConversationViewModel_Factory {
}
