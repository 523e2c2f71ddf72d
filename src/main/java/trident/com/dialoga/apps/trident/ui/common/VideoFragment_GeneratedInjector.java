package trident.com.dialoga.apps.trident.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods. Hilt_VideoFragment only casts its component to this type.
 */
@OriginatingElement(
    topLevelClass = VideoFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VideoFragment_GeneratedInjector {
}
