package trident.com.dialoga.apps.trident.ui.forward;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for ForwardMessageDialog; it declares no injection code of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class ForwardMessageDialog_MembersInjector implements MembersInjector<ForwardMessageDialog> {
}
