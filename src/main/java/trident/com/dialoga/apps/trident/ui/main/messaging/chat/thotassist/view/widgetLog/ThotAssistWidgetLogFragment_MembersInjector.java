package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector for the fragment but declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistWidgetLogFragment_MembersInjector implements MembersInjector<ThotAssistWidgetLogFragment> {

}
