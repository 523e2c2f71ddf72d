package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActionService_MembersInjector implements MembersInjector<NotificationActionService> {
    /**
     * NotificationActionService declares no injected fields, so this leaves the instance
     * unchanged.
     */
    @Override
    public void injectMembers(NotificationActionService instance) {
        // No members to inject.
    }
}
