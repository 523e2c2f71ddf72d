/*
 * Hilt entry point in the fragment component for injecting CallNotesDialog; Hilt_CallNotesDialog
 * casts its generated component to this type to call it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallNotesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallNotesDialog_GeneratedInjector {
  void injectCallNotesDialog(CallNotesDialog callNotesDialog);
}
