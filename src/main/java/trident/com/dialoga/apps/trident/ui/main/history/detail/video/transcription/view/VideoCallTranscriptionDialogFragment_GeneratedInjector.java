/*
 * Entry point interface that Hilt installs in FragmentComponent; the fragment's base class casts
 * its component to this type to inject the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCallTranscriptionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCallTranscriptionDialogFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; the base class calls it at most once per fragment, from
   * onAttach.
   */
  void injectVideoCallTranscriptionDialogFragment(VideoCallTranscriptionDialogFragment videoCallTranscriptionDialogFragment);
}
