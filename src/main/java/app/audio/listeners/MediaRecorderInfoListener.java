/*
 * Forwards each MediaRecorder info event to the static onRecorderInfo handler for the held
 * recorder. Only the what code is passed on; the extra value and the MediaRecorder argument are
 * dropped.
 */
package app.audio.listeners;

import android.media.MediaRecorder;

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioRecorder;

public final class MediaRecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final MediaRecorderAudioRecorder recorder;

    public MediaRecorderInfoListener(MediaRecorderAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        MediaRecorderAudioRecorder.onRecorderInfo(recorder, what);
    }
}
