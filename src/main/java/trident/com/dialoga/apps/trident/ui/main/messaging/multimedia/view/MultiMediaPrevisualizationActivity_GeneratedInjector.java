package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent. The activity casts its component to this type
 * to inject its fields.
 */
@OriginatingElement(
    topLevelClass = MultiMediaPrevisualizationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultiMediaPrevisualizationActivity_GeneratedInjector {
  void injectActivity(MultiMediaPrevisualizationActivity multiMediaPrevisualizationActivity);
}
