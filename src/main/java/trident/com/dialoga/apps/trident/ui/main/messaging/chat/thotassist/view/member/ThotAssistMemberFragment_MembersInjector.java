package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ThotAssistMemberFragment; it declares no methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class ThotAssistMemberFragment_MembersInjector implements MembersInjector<ThotAssistMemberFragment> {
}
