/*
 * Entry point in the activity component. The base activity casts its component to it to inject
 * ThotAssistActivity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistActivity_GeneratedInjector {
  void injectThotAssistActivity(ThotAssistActivity thotAssistActivity);
}
