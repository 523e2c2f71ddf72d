package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injected members for the fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class SendCallResumeEmailDialogFragment_MembersInjector implements MembersInjector<SendCallResumeEmailDialogFragment> {

}
