/*
 * Entry point installed in the fragment component; the Hilt base fragment casts the component to
 * this interface and calls its single method to inject a CallTranscriptionDialogFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallTranscriptionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallTranscriptionDialogFragment_GeneratedInjector {
  void injectCallTranscriptionDialogFragment(CallTranscriptionDialogFragment callTranscriptionDialogFragment);
}
