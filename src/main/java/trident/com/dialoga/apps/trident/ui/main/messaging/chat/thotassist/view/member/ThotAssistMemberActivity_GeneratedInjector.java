/*
 * Entry point installed in the activity component. The base activity casts its component to this
 * interface and calls it to inject ThotAssistMemberActivity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistMemberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistMemberActivity_GeneratedInjector {
  void injectThotAssistMemberActivity(ThotAssistMemberActivity thotAssistMemberActivity);
}
