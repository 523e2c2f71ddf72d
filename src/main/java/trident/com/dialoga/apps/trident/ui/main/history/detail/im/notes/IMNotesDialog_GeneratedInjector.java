/*
 * Entry point installed in the fragment component. Hilt_IMNotesDialog casts its component to this
 * type and calls injectIMNotesDialog on attach to fill the dialog's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IMNotesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IMNotesDialog_GeneratedInjector {
  void injectIMNotesDialog(IMNotesDialog iMNotesDialog);
}
