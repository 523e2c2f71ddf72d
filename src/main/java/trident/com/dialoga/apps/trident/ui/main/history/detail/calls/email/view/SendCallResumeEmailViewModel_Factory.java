package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Has no members; the view model's Factory is implemented in
 * SendCallResumeEmailViewModel_Factory_Impl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendCallResumeEmailViewModel_Factory {
}
