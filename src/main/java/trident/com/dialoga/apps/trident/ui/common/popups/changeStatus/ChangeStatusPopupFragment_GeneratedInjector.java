package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The cast in Hilt_ChangeStatusPopupFragment.onAttach fails unless the fragment component
 * implements this interface.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChangeStatusPopupFragment.class
)
@GeneratedEntryPoint
public interface ChangeStatusPopupFragment_GeneratedInjector {
}
