/*
 * Builds AddPhonebookContactViewModel from a SavePhonebookContactUseCase provider. Each get pulls
 * a use case and constructs a new view model with it. This is the value side of the class-keyed
 * entry that AddPhonebookContactViewModel_HiltModules registers.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.usecases.SavePhonebookContactUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddPhonebookContactViewModel_Factory implements Factory<AddPhonebookContactViewModel> {
  // The only dependency; the view model receives the use case through its constructor.
  private final Provider<SavePhonebookContactUseCase> saveContactUseCaseProvider;

  private AddPhonebookContactViewModel_Factory(Provider<SavePhonebookContactUseCase> saveContactUseCaseProvider) {
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
  }

  @Override
  public AddPhonebookContactViewModel get() {
    // The use case is requested when the view model is built, not when it is first used.
    return newInstance(saveContactUseCaseProvider.get());
  }

  public static AddPhonebookContactViewModel_Factory create(Provider<SavePhonebookContactUseCase> saveContactUseCaseProvider) {
    return new AddPhonebookContactViewModel_Factory(saveContactUseCaseProvider);
  }

  public static AddPhonebookContactViewModel newInstance(SavePhonebookContactUseCase saveContactUseCase) {
    // Static, so the view model can be built directly from a use case that is already at hand.
    return new AddPhonebookContactViewModel(saveContactUseCase);
  }
}
