/*
 * Entry point installed in the activity component. Hilt_ThotAssistWidgetActivity casts its
 * generated component to this interface and calls its method to inject the activity's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistWidgetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistWidgetActivity_GeneratedInjector {
  void injectThotAssistWidgetActivity(ThotAssistWidgetActivity thotAssistWidgetActivity);
}
