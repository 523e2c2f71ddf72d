package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for this module provider; get() takes no arguments and the class holds no fields.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExternalConversationCreationModule_ProvidesExternalConversationNewConversationsFlowFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
