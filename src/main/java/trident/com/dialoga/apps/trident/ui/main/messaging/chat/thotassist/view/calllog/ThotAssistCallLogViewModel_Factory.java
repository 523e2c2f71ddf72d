package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty: it carries only metadata annotations and no providers.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ThotAssistCallLogViewModel_Factory {
}
