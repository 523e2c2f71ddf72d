package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no methods, so the dialog's onAttach only casts the component to it.
 */
@OriginatingElement(
    topLevelClass = VideoParticipantsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoParticipantsDialog_GeneratedInjector {
}
