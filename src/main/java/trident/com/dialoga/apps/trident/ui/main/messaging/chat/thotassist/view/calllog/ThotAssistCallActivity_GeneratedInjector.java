/*
 * Hilt entry point installed in the activity component; casting the activity's
 * generatedComponent() result to this interface gives the method that injects the fields of a
 * ThotAssistCallActivity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistCallActivity_GeneratedInjector {
  void injectThotAssistCallActivity(ThotAssistCallActivity thotAssistCallActivity);
}
