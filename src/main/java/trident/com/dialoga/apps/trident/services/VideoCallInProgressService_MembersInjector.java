package trident.com.dialoga.apps.trident.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallInProgressService_MembersInjector implements MembersInjector<VideoCallInProgressService> {
    /**
     * VideoCallInProgressService declares no injected fields, so this leaves the instance
     * unchanged.
     */
    @Override
    public void injectMembers(VideoCallInProgressService instance) {
        // No members to inject.
    }
}
