/*
 * Declares a Hilt entry point in the fragment component so the component can populate an
 * UploadThotFilePopupFragment's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadThotFilePopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadThotFilePopupFragment_GeneratedInjector {
  /**
   * Receives an existing fragment and returns nothing, so injection mutates that same object.
   */
  void injectUploadThotFilePopupFragment(UploadThotFilePopupFragment uploadThotFilePopupFragment);
}
