/*
 * Entry point interface installed in FragmentComponent. Hilt_TransferenceDialog casts the object
 * from generatedComponent() to this type and calls injectTransferenceDialog once, guarded by its
 * injected flag, to fill the dialog's injected members.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferenceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferenceDialog_GeneratedInjector {
  void injectTransferenceDialog(TransferenceDialog transferenceDialog);
}
