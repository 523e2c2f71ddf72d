/*
 * Applies a pair of ints to one of three video targets. The classId set at construction decides
 * how the untyped target is cast, so a target of the wrong type throws ClassCastException only
 * when run is called.
 */
package app.dialoga.io.hallesKit.view;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;

public final class HallesVideoViewRunnable implements Runnable {
    // Selects which target type run() dispatches to.
    public final int classId;
    public final Object target;
    public final int offsetX;
    public final int offsetY;

    public HallesVideoViewRunnable(Object obj, int i, int i2, int i3) {
        this.classId = i3;
        this.target = obj;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final void run() {
        // 0 updates the view layout, 1 sets the texture size, and any other value reports a frame
        // resolution change.
        switch (this.classId) {
            case 0:
                int i = this.offsetY;
                ((HallesVideoView) this.target).updateLayout(this.offsetX, i);
                return;
            case 1:
                ((SurfaceTextureHelper) this.target).setTextureSize(this.offsetX, this.offsetY);
                return;
            default:
                ((SurfaceViewRenderer) this.target).onFrameResolutionChanged(this.offsetX, this.offsetY, 0);
                return;
        }
    }
}
