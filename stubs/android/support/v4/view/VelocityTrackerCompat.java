// Stand-in for the Android support library (com.android.support, served by no registry reached here), which
// SlidingUpPanelLayout 3.4.0 still calls: only the members it calls, on the framework classes they wrap.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    public static float getXVelocity(VelocityTracker tracker, int pointerId) { return tracker.getXVelocity(pointerId); }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) { return tracker.getYVelocity(pointerId); }
}
