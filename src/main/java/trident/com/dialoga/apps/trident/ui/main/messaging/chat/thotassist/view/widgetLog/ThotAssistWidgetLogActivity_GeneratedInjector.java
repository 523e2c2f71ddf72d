/*
 * Entry point installed in the activity component. Hilt_ThotAssistWidgetLogActivity casts its
 * generated component to this interface and calls its method to inject the activity's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistWidgetLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistWidgetLogActivity_GeneratedInjector {
  void injectThotAssistWidgetLogActivity(ThotAssistWidgetLogActivity thotAssistWidgetLogActivity);
}
