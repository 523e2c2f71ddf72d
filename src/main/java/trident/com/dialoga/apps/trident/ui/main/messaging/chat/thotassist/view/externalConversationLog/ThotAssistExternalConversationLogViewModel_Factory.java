package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no fields, constructor or methods of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistExternalConversationLogViewModel_Factory {
}
