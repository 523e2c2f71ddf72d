/*
 * Runnable that performs one of two deferred steps. Kind 0 calls the static resolution-change
 * notifier on the stored VideoTextureViewRenderer. Any other kind counts down the stored
 * CountDownLatch. The target must match the kind, or the cast throws.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import java.util.concurrent.CountDownLatch;

public final class VideoTextureViewRendererTask implements Runnable {
    public final int kind;
    public final Object target;

    public VideoTextureViewRendererTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                VideoTextureViewRenderer.notifyResolutionChanged((VideoTextureViewRenderer) obj);
                return;
            default:
                ((CountDownLatch) obj).countDown();
                return;
        }
    }
}
