/*
 * Applies the answer in a start-video-call response to a call by passing both to one of two static
 * signaling-delegate handlers. The classId given at construction picks the handler and never
 * changes.
 */
package app.dialoga.io.hallesKit.video.call;

import app.dialoga.io.hallesKit.video.model.response.OnStartVideoCallResponse;

public final class OnStartVideoCallRunnable implements Runnable {
    // Selects which delegate handler run() dispatches to.
    public final int classId;
    public final OnStartVideoCallResponse response;
    public final HallesCall call;

    public OnStartVideoCallRunnable(OnStartVideoCallResponse onStartVideoCallResponse, HallesCall hallesCall, int i) {
        this.classId = i;
        this.response = onStartVideoCallResponse;
        this.call = hallesCall;
    }

    @Override
    public final void run() {
        // Only 0 selects the video-call answer. Every other value, such as 1 or -1, falls through
        // to the screen-share handler.
        switch (this.classId) {
            case 0:
                HallesCallSocketSignalingDelegate.Companion.applyVideoCallAnswer(this.response, this.call);
                return;
            default:
                HallesCallSocketSignalingDelegate.Companion.applyScreenShareAnswer(this.response, this.call);
                return;
        }
    }
}
