/*
 * Entry point installed in the fragment component. Hilt_ChangeStatusPopupFragment casts its
 * component to this interface to inject a ChangeStatusPopupFragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeStatusPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeStatusPopupFragment_GeneratedInjector {
  void injectChangeStatusPopupFragment(ChangeStatusPopupFragment changeStatusPopupFragment);
}
