/*
 * Entry point in the fragment component. Hilt_ImSummaryViewDialogFragment casts its component to
 * this interface and calls injectImSummaryViewDialogFragment once on attach to fill the fragment's
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImSummaryViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImSummaryViewDialogFragment_GeneratedInjector {
  void injectImSummaryViewDialogFragment(ImSummaryViewDialogFragment imSummaryViewDialogFragment);
}
