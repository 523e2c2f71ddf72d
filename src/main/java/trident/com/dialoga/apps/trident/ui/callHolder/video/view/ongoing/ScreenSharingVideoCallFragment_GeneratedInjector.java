package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component. The fragment's generated component is cast to this type
 * to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ScreenSharingVideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenSharingVideoCallFragment_GeneratedInjector {
  void injectScreenSharingVideoCallFragment(ScreenSharingVideoCallFragment screenSharingVideoCallFragment);
}
