package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component, used to inject VideoCallFragment.
 */
@OriginatingElement(
    topLevelClass = VideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCallFragment_GeneratedInjector {
  void injectVideoCallFragment(VideoCallFragment videoCallFragment);
}
