package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ScheduledMessagesViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
