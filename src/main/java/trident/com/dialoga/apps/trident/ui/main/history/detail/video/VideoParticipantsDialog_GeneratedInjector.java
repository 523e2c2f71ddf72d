/*
 * Hilt entry point in the FragmentComponent; Hilt_VideoParticipantsDialog casts its component to
 * this interface during onAttach to inject the dialog's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoParticipantsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoParticipantsDialog_GeneratedInjector {
  void injectVideoParticipantsDialog(VideoParticipantsDialog videoParticipantsDialog);
}
