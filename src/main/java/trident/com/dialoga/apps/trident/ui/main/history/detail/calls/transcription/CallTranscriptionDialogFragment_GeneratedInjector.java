package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no inject method, so the base class's injection step only casts to this type.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = CallTranscriptionDialogFragment.class
)
public interface CallTranscriptionDialogFragment_GeneratedInjector {
}
