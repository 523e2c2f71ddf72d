package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScheduledMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    private static final class InstanceHolder {
        static {
            new ScheduledMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }

    @Override
    public final Object get() {
        // Always the same Boolean.TRUE instance, so results from any two calls are
        // interchangeable.
        return Boolean.TRUE;
    }
}
