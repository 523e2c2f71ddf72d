// Stand-in for the Android support library (com.android.support, served by no registry reached here), which
// SlidingUpPanelLayout 3.4.0 still calls: only the members it calls, on the framework classes they wrap.
package android.support.v4.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

public final class ScrollerCompat {
    private final OverScroller scroller;

    private ScrollerCompat(Context context, Interpolator interpolator) {
        scroller = interpolator != null ? new OverScroller(context, interpolator) : new OverScroller(context);
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }

    public boolean isFinished() { return scroller.isFinished(); }

    public int getCurrX() { return scroller.getCurrX(); }

    public int getCurrY() { return scroller.getCurrY(); }

    public int getFinalX() { return scroller.getFinalX(); }

    public int getFinalY() { return scroller.getFinalY(); }

    public boolean computeScrollOffset() { return scroller.computeScrollOffset(); }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        scroller.startScroll(startX, startY, dx, dy, duration);
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void abortAnimation() { scroller.abortAnimation(); }
}
