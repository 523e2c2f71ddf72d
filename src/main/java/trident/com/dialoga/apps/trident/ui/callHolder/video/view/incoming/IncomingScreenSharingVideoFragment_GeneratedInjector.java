/*
 * Entry point installed in FragmentComponent; Hilt_IncomingScreenSharingVideoFragment casts its
 * fragment component to this interface and calls its single method to inject the fragment's
 * members.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingScreenSharingVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomingScreenSharingVideoFragment_GeneratedInjector {
  void injectIncomingScreenSharingVideoFragment(IncomingScreenSharingVideoFragment incomingScreenSharingVideoFragment);
}
