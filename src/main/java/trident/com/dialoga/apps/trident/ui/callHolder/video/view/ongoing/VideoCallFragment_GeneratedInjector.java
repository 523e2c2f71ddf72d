/*
 * Entry point installed in the fragment component whose one method injects a VideoCallFragment.
 * Code holding the component casts it to this type to call it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCallFragment_GeneratedInjector {
  void injectVideoCallFragment(VideoCallFragment videoCallFragment);
}
