package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component. The Hilt base class casts the component to this
 * type.
 */
@OriginatingElement(
    topLevelClass = IncomingScreenSharingVideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomingScreenSharingVideoFragment_GeneratedInjector {
}
