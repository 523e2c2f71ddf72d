package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for this handler; the component calls get() whenever it resolves the binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetExternalConversationsHandler_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
