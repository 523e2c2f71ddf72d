package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for this module provider; it holds no fields, so every instance behaves the same.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExternalConversationCreationModule_ProvidesMezuExternalConversationAPIFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
