package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for this module provider; the component calls get() whenever it resolves the
 * binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExternalConversationCreationModule_ProvidesExternalConversationCreationAPIFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
