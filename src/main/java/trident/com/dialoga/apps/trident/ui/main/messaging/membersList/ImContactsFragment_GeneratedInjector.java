package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ImContactsFragment_GeneratedInjector {
    /**
     * Called at most once per fragment, from Hilt_ImContactsFragment.onAttach, to fill injected
     * fields.
     */
    void inject(ImContactsFragment imContactsFragment);
}
