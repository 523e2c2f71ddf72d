/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_CallFunnelDialogFragment injects its fields: onAttach casts generatedComponent() to this
 * interface and calls injectCallFunnelDialogFragment.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallFunnelDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallFunnelDialogFragment_GeneratedInjector {
  void injectCallFunnelDialogFragment(CallFunnelDialogFragment callFunnelDialogFragment);
}
