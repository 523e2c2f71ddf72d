package trident.com.dialoga.apps.trident.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessageNotificationDismissReceiver_MembersInjector implements MembersInjector<MessageNotificationDismissReceiver> {
    /**
     * The receiver declares no injected fields, so this leaves the instance unchanged.
     */
    @Override
    public void injectMembers(MessageNotificationDismissReceiver instance) {
        // No members to inject.
    }
}
