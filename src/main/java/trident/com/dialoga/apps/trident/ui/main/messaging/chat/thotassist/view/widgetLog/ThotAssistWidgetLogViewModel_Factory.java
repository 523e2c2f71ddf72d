package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries only scope and qualifier metadata annotations and declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistWidgetLogViewModel_Factory {

}
