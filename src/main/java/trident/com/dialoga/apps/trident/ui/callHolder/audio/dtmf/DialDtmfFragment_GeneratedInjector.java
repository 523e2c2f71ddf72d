/*
 * Declares the Hilt entry point through which the fragment component injects a DialDtmfFragment;
 * Hilt_DialDtmfFragment casts its component to this interface during onAttach.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DialDtmfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialDtmfFragment_GeneratedInjector {
  void injectDialDtmfFragment(DialDtmfFragment dialDtmfFragment);
}
