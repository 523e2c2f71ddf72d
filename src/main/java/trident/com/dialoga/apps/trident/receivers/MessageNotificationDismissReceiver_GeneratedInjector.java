/*
 * Declares the entry point, installed in the singleton component, through which that component
 * fills a MessageNotificationDismissReceiver's fields. The Hilt base receiver casts the component
 * to this type to call it.
 */
package trident.com.dialoga.apps.trident.receivers;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageNotificationDismissReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MessageNotificationDismissReceiver_GeneratedInjector {
  void injectMessageNotificationDismissReceiver(MessageNotificationDismissReceiver messageNotificationDismissReceiver);
}
