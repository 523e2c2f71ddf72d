package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Empty body: no injected members are listed for the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistCallFragment_MembersInjector implements MembersInjector<ThotAssistCallFragment> {
}
