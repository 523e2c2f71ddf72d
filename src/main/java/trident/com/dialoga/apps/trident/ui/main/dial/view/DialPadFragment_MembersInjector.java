package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for DialPadFragment; its body declares nothing.
 */
@DaggerGenerated
@QualifierMetadata
public final class DialPadFragment_MembersInjector implements MembersInjector<DialPadFragment> {
}
