package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this entry point in FragmentComponent, and onAttach casts the generated component
 * to it.
 */
@OriginatingElement(
        topLevelClass = DialDtmfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DialDtmfFragment_GeneratedInjector {
}
