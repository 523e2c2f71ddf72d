package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ThotAssistFragment; it declares no methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistFragment_MembersInjector implements MembersInjector<ThotAssistFragment> {
}
