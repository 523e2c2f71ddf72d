package trident.com.dialoga.apps.trident.ui.shareWith.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for ExternalShareFragment. It declares no injection methods of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExternalShareFragment_MembersInjector implements MembersInjector<ExternalShareFragment> {
}
