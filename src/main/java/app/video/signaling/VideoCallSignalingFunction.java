/*
 * Adapts the socket event handlers of VideoCallSocketSignaling to a Kotlin Function1, so one class
 * can stand in for 13 handlers. Kinds 0 to 11 call onSocketEvent0 to onSocketEvent11, and any
 * other kind calls onSocketEvent12. invoke casts its single argument to List and returns whatever
 * the chosen handler returns. Both fields are final, so each event needs its own instance with its
 * own kind.
 */
package app.video.signaling;

import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VideoCallSignalingFunction implements Function1 {
    /**
     * Picks the handler: kind n for 0 to 11 calls onSocketEvent n, and everything else calls
     * onSocketEvent12.
     */
    public final int kind;
    /**
     * Passed as the first argument to every static handler, so each event is applied to this
     * signaling object.
     */
    public final VideoCallSocketSignaling signaling;

    /**
     * The cast throws ClassCastException if the argument is not a List; a null argument passes the
     * cast and reaches the handler as null.
     */
    @Override public final Object invoke(Object p1) {
        // Each kind forwards the socket event arguments to its own handler
        switch (kind) {
            case 0:
                return VideoCallSocketSignaling.onSocketEvent0(signaling, (List) p1);
            case 1:
                return VideoCallSocketSignaling.onSocketEvent1(signaling, (List) p1);
            case 2:
                return VideoCallSocketSignaling.onSocketEvent2(signaling, (List) p1);
            case 3:
                return VideoCallSocketSignaling.onSocketEvent3(signaling, (List) p1);
            case 4:
                return VideoCallSocketSignaling.onSocketEvent4(signaling, (List) p1);
            case 5:
                return VideoCallSocketSignaling.onSocketEvent5(signaling, (List) p1);
            case 6:
                return VideoCallSocketSignaling.onSocketEvent6(signaling, (List) p1);
            case 7:
                return VideoCallSocketSignaling.onSocketEvent7(signaling, (List) p1);
            case 8:
                return VideoCallSocketSignaling.onSocketEvent8(signaling, (List) p1);
            case 9:
                return VideoCallSocketSignaling.onSocketEvent9(signaling, (List) p1);
            case 10:
                return VideoCallSocketSignaling.onSocketEvent10(signaling, (List) p1);
            case 11:
                return VideoCallSocketSignaling.onSocketEvent11(signaling, (List) p1);
            // Takes kind 12 and any value outside 0 to 12, such as 13 or -1.
            default:
                return VideoCallSocketSignaling.onSocketEvent12(signaling, (List) p1);
        }
    }

    /**
     * The constructor does no range check, so any int is accepted and out-of-range kinds resolve
     * to the default handler.
     */
    public VideoCallSignalingFunction(VideoCallSocketSignaling signaling, int kind) {
        this.kind = kind;
        this.signaling = signaling;
    }
}
