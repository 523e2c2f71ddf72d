package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from the activity component in inject(); it declares no members.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ThotAssistMemberActivity_GeneratedInjector {
}
