/*
 * Hilt entry point in the fragment component that injects dependencies into a BarcodeCaptureDialog
 * instance.
 */
package io.dialoga.barcodereader;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BarcodeCaptureDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BarcodeCaptureDialog_GeneratedInjector {
  void injectBarcodeCaptureDialog(BarcodeCaptureDialog barcodeCaptureDialog);
}
