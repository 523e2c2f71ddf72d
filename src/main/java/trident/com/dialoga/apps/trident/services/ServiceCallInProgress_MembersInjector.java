package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceCallInProgress_MembersInjector implements MembersInjector<ServiceCallInProgress> {
    /**
     * ServiceCallInProgress declares no injected fields, so this leaves the instance unchanged.
     */
    @Override
    public void injectMembers(ServiceCallInProgress instance) {
        // No members to inject.
    }
}
