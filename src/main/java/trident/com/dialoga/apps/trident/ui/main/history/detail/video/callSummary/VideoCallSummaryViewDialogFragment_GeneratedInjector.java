/*
 * Entry point that Hilt's fragment component implements. The base fragment casts its component to
 * this type to inject VideoCallSummaryViewDialogFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallSummaryViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCallSummaryViewDialogFragment_GeneratedInjector {
  void injectVideoCallSummaryViewDialogFragment(VideoCallSummaryViewDialogFragment videoCallSummaryViewDialogFragment);
}
