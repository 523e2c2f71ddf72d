package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from the activity component in inject(); it declares no members.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ThotAssistActivity_GeneratedInjector {
}
