package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_MainExternalMessagingActivity.injectActivity casts its activity component
 * to.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MainExternalMessagingActivity_GeneratedInjector {
}
