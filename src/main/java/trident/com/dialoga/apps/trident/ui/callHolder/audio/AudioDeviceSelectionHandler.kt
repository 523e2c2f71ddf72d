/*
 * Forwards each audio device choice straight to the wrapped MessiCall, so the listener keeps no
 * state of its own.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import trident.com.dialoga.apps.trident.messi.MessiCall

internal class AudioDeviceSelectionHandler(
  private val messiCall: MessiCall,
) : AudioDeviceSelectionListener {

  override fun onSelected(audioDeviceType: MessiAudioDeviceType) {
    messiCall.setAudioDeviceType(audioDeviceType)
  }
}
