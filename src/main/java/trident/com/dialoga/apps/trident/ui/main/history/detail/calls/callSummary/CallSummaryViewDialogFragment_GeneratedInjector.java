package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject method, so casting the component to this type injects nothing.
 */
@OriginatingElement(
    topLevelClass = CallSummaryViewDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CallSummaryViewDialogFragment_GeneratedInjector {
}
