/*
 * Inflates the phonebook detail layout and exposes its contacts RecyclerView and the email, phone
 * and name TextViews. inflate first requires several other children to exist, including
 * departmentName, detailLayout and the views with ids view and view_2, none of which gets a field.
 * It then builds the binding. The three-argument overload reuses inflate and can also add the root
 * to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import trident.com.dialoga.apps.trident.R;

public final class FragmentPhonebookDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  /**
   * recyclerView fills contactsList, textEmail fills emailText, textPhone fills phoneText, and
   * textView5 fills nameText.
   */
  private FragmentPhonebookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textEmail, @NonNull TextView textPhone,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.contactsList = recyclerView;
    this.emailText = textEmail;
    this.phoneText = textPhone;
    this.nameText = textView5;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * This overload inflates detached from parent; the cast at the return requires a
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentPhonebookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_phonebook_detail, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // departmentName is checked first, so a layout lacking it fails on this id even if later
      // views are also missing. It is not kept.
      id = R.id.departmentName;
      TextView departmentName = ViewBindings.findChildViewById(rootView, id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The views with ids view and view_2 are tested without a typed local, so any View subclass
      // passes; they are only required to exist.
      id = R.id.view;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.contactsList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // The name field reads from id nameText_4.
      id = R.id.nameText_4;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new FragmentPhonebookDetailBinding((ConstraintLayout) rootView, recyclerView,
          textEmail, textPhone, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * This overload always inflates detached first and then calls addView only when attachToParent
   * is true, so layout params come from parent either way. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentPhonebookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    FragmentPhonebookDetailBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
