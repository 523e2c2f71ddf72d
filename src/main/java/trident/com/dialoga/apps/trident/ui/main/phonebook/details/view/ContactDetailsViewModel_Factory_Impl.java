package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.internal.DaggerGenerated;

/**
 * Implements ContactDetailsViewModel.Factory, whose create takes the id String as its only
 * argument.
 */
@DaggerGenerated
public final class ContactDetailsViewModel_Factory_Impl implements ContactDetailsViewModel.Factory {
  public ContactDetailsViewModel_Factory_Impl() {
  }

  @Override
  public final ContactDetailsViewModel create(String id) {
    throw new NullPointerException();
  }
}
