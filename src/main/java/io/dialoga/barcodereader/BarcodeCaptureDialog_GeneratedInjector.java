package io.dialoga.barcodereader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for the dialog. It declares no members, so no fields are injected through it.
 */
@OriginatingElement(
    topLevelClass = BarcodeCaptureDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BarcodeCaptureDialog_GeneratedInjector {
}
