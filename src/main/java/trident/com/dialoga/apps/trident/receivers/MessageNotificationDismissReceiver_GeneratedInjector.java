package trident.com.dialoga.apps.trident.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent, so the receiver is injected from application-scoped bindings.
 */
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = MessageNotificationDismissReceiver.class)
public interface MessageNotificationDismissReceiver_GeneratedInjector {
    void inject(MessageNotificationDismissReceiver messageNotificationDismissReceiver);
}
