/*
 * Entry point in FragmentComponent; Hilt_IncomingVideoFragment casts its component to this
 * interface and calls it to inject an IncomingVideoFragment.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomingVideoFragment_GeneratedInjector {
  void injectIncomingVideoFragment(IncomingVideoFragment incomingVideoFragment);
}
