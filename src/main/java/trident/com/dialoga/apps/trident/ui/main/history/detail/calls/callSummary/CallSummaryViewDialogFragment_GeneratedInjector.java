/*
 * Hilt entry point in the fragment component. Hilt_CallSummaryViewDialogFragment casts its
 * component to this type to inject the dialog fragment on its first attach.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallSummaryViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallSummaryViewDialogFragment_GeneratedInjector {
  void injectCallSummaryViewDialogFragment(CallSummaryViewDialogFragment callSummaryViewDialogFragment);
}
