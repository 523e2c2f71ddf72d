package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ServiceVideoCallInProgress_MembersInjector implements MembersInjector<ServiceVideoCallInProgress> {
    /**
     * ServiceVideoCallInProgress declares no injected fields, so this leaves the instance
     * unchanged.
     */
    @Override
    public void injectMembers(ServiceVideoCallInProgress instance) {
        // No members to inject.
    }
}
