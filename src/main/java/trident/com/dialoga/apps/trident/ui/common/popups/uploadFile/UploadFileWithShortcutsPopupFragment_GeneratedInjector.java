/*
 * Declares a Hilt entry point in the fragment component that lets the component supply an
 * UploadFileWithShortcutsPopupFragment's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadFileWithShortcutsPopupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadFileWithShortcutsPopupFragment_GeneratedInjector {
  /**
   * Works on a fragment that already exists and returns nothing, so the caller keeps the same
   * instance after injection.
   */
  void injectUploadFileWithShortcutsPopupFragment(UploadFileWithShortcutsPopupFragment uploadFileWithShortcutsPopupFragment);
}
