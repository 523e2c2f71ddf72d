package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScheduledMessagesListFragment_MembersInjector implements MembersInjector<ScheduledMessagesListFragment> {
    /**
     * There are no injected fields, so this leaves the instance unchanged.
     */
    @Override
    public void injectMembers(ScheduledMessagesListFragment instance) {
    }
}
