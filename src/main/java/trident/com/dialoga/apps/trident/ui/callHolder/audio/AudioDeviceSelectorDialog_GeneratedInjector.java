/*
 * Entry point in the fragment component. Hilt_AudioDeviceSelectorDialog casts its component to
 * this type and calls injectAudioDeviceSelectorDialog on first attach to fill the dialog's
 * injected members.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioDeviceSelectorDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioDeviceSelectorDialog_GeneratedInjector {
  void injectAudioDeviceSelectorDialog(AudioDeviceSelectorDialog audioDeviceSelectorDialog);
}
