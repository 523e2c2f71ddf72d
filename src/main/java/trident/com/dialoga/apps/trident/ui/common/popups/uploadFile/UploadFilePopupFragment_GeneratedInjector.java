/*
 * Declares a Hilt entry point, installed in the fragment component, through which that component
 * supplies an UploadFilePopupFragment's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadFilePopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadFilePopupFragment_GeneratedInjector {
  /**
   * Takes an existing fragment and returns nothing, so injection acts on that object rather than
   * building a new one.
   */
  void injectUploadFilePopupFragment(UploadFilePopupFragment uploadFilePopupFragment);
}
