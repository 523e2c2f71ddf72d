// Stand-in for the Android support library (com.android.support, served by no registry reached here), which
// SlidingUpPanelLayout 3.4.0 still calls: only the members it calls, on the framework classes they wrap.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    public static boolean canScrollHorizontally(View view, int direction) { return view.canScrollHorizontally(direction); }

    public static boolean canScrollVertically(View view, int direction) { return view.canScrollVertically(direction); }

    public static void postInvalidateOnAnimation(View view) { view.postInvalidateOnAnimation(); }
}
