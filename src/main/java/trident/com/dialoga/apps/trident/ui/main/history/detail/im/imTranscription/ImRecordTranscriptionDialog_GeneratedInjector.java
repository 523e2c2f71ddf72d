/*
 * Entry point the transcription dialog's base class casts its fragment component to; its one
 * method fills ImRecordTranscriptionDialog's fields, at most once per dialog, on first attach.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImRecordTranscriptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImRecordTranscriptionDialog_GeneratedInjector {
  void injectImRecordTranscriptionDialog(ImRecordTranscriptionDialog imRecordTranscriptionDialog);
}
