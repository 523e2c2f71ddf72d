/*
 * Starts a peer for a call from user data and room data by passing all three held values to one of
 * two static signaling-delegate handlers. The classId fixed at construction picks the handler.
 * Nothing is checked here, so the handlers get exactly the references given to the constructor.
 */
package app.dialoga.io.hallesKit.video.call;

import app.dialoga.io.hallesKit.video.model.response.SDKRoomResponse;
import app.dialoga.io.hallesKit.video.model.response.UserDataResponse;

public final class SDKRoomRunnable implements Runnable {
    // Selects which delegate handler run() dispatches to.
    public final int classId;
    public final UserDataResponse response;
    public final HallesCall call;
    public final SDKRoomResponse roomResponse;

    public SDKRoomRunnable(UserDataResponse userDataResponse, HallesCall hallesCall, SDKRoomResponse sDKRoomResponse, int i) {
        this.classId = i;
        this.response = userDataResponse;
        this.call = hallesCall;
        this.roomResponse = sDKRoomResponse;
    }

    @Override
    public final void run() {
        // 0 starts the local peer. Any other value starts the screen-sharing peer with the same
        // three arguments.
        switch (this.classId) {
            case 0:
                SDKRoomResponse sDKRoomResponse = this.roomResponse;
                HallesCallSocketSignalingDelegate.Companion.startLocalPeer(this.response, this.call, sDKRoomResponse);
                return;
            default:
                SDKRoomResponse sDKRoomResponse2 = this.roomResponse;
                HallesCallSocketSignalingDelegate.Companion.startScreenSharingPeer(this.response, this.call, sDKRoomResponse2);
                return;
        }
    }
}
