/*
 * Entry point installed in the fragment component; the Hilt base fragment casts the component to
 * this interface and calls its single method to inject a SendCallResumeEmailDialogFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendCallResumeEmailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendCallResumeEmailDialogFragment_GeneratedInjector {
  void injectSendCallResumeEmailDialogFragment(SendCallResumeEmailDialogFragment sendCallResumeEmailDialogFragment);
}
