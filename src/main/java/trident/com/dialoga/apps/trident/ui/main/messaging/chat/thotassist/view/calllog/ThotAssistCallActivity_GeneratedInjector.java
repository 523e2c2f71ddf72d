package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point without methods. The activity casts its component to it, but nothing is injected
 * through it.
 */
@OriginatingElement(topLevelClass = ThotAssistCallActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThotAssistCallActivity_GeneratedInjector {
}
