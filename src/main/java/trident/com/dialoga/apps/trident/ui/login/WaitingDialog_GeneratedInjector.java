/*
 * Declares the single method through which the fragment-scoped Hilt component injects a
 * WaitingDialog, called from Hilt_WaitingDialog's onAttach.
 */
package trident.com.dialoga.apps.trident.ui.login;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingDialog_GeneratedInjector {
  void injectWaitingDialog(WaitingDialog waitingDialog);
}
