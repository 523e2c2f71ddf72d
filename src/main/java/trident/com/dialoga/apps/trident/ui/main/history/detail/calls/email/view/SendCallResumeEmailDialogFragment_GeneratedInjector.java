package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = SendCallResumeEmailDialogFragment.class
)
public interface SendCallResumeEmailDialogFragment_GeneratedInjector {
    /**
     * Called from the Hilt base class at most once per fragment, guarded by its injected flag.
     */
    void inject(SendCallResumeEmailDialogFragment sendCallResumeEmailDialogFragment);
}
