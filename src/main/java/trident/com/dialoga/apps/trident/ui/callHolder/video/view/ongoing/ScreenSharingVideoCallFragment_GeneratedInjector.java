/*
 * Entry point installed in the fragment component, with a single method that injects the fields of
 * a ScreenSharingVideoCallFragment. Code holding the component casts it to this type to reach that
 * method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenSharingVideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScreenSharingVideoCallFragment_GeneratedInjector {
  void injectScreenSharingVideoCallFragment(ScreenSharingVideoCallFragment screenSharingVideoCallFragment);
}
