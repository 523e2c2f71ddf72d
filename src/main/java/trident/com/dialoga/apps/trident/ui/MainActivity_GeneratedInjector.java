package trident.com.dialoga.apps.trident.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
    /**
     * Called at most once per MainActivity, from Hilt_MainActivity.injectIfNecessary.
     */
    void injectMainActivity(MainActivity mainActivity);
}
