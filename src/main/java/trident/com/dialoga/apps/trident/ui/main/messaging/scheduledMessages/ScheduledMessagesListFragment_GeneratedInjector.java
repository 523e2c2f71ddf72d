package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({
        FragmentComponent.class
})
@OriginatingElement(
        topLevelClass = ScheduledMessagesListFragment.class
)
public interface ScheduledMessagesListFragment_GeneratedInjector {
    // Called only from the onAttach overloads of Hilt_ScheduledMessagesListFragment, at most once
    // per fragment instance.
    void inject(ScheduledMessagesListFragment scheduledMessagesListFragment);
}
