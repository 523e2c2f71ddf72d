/*
 * Creates ExternalConversationCreationBotsDataSource through its no-argument constructor. get is
 * typed as Object through the raw Factory interface, so a caller must cast the result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExternalConversationCreationBotsDataSource_Factory implements Factory {
    @Override
    public final Object get() {
        // Returns a new data source on every call; no instance is kept.
        return new ExternalConversationCreationBotsDataSource();
    }

    private static final class InstanceHolder {
        static {
            new ExternalConversationCreationBotsDataSource_Factory();
        }
    }
}
