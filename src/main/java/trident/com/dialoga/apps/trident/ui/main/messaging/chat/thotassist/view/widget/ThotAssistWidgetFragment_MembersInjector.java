package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Implements MembersInjector for the fragment but declares no members.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistWidgetFragment_MembersInjector implements MembersInjector<ThotAssistWidgetFragment> {

}
