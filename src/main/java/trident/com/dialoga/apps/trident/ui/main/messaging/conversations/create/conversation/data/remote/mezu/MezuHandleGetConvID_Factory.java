package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for this handler; get() takes no arguments and the class keeps no state.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MezuHandleGetConvID_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
