/*
 * Inflates the phonebook layout and wraps its views in one object: a search EditText with its two
 * icons, a ProgressBar, three MaterialRippleLayout containers, a contacts RecyclerView and a
 * TextView. The static inflate method looks up each required child by id in a fixed order and,
 * once all are found, passes them to the private constructor. The first absent child ends
 * inflation with an exception that names it. Two children, constraintLayout and textView_5, must
 * exist but are not stored in any field.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import trident.com.dialoga.apps.trident.R;

public final class FragmentPhonebookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final MaterialRippleLayout firstRipple;

  @NonNull
  public final MaterialRippleLayout secondRipple;

  /**
   * This field holds the MaterialRippleLayout with id rivUserStatus; the constructor receives it
   * as sendMessagePerson.
   */
  @NonNull
  public final MaterialRippleLayout rivUserStatus;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvNoContacts;

  /**
   * Parameter names differ from the fields they fill: searchClose goes to clearIcon, loading to
   * progressCircular, personalDetails to firstRipple, recyclerDepartments to rvContacts and
   * textView5 to tvNoContacts. Read the assignments below to see the mapping.
   */
  private FragmentPhonebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchClose, @NonNull EditText search, @NonNull ImageView searchIcon,
      @NonNull ProgressBar loading, @NonNull MaterialRippleLayout personalDetails,
      @NonNull MaterialRippleLayout sendMessageDepartments,
      @NonNull MaterialRippleLayout sendMessagePerson,
      @NonNull RecyclerView recyclerDepartments, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.clearIcon = searchClose;
    this.searchInput = search;
    this.searchIcon = searchIcon;
    this.progressCircular = loading;
    this.firstRipple = personalDetails;
    this.secondRipple = sendMessageDepartments;
    this.rivUserStatus = sendMessagePerson;
    this.rvContacts = recyclerDepartments;
    this.tvNoContacts = textView5;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
   */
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
   * The tree is inflated against parent but never attached to it, so the caller must add getRoot()
   * to a container. The cast at the return requires a ConstraintLayout root.
   */
  @NonNull
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_phonebook, parent, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.clearIcon;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      // Only the presence of constraintLayout is checked; no field keeps it.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.firstRipple;
      MaterialRippleLayout personalDetails = ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      id = R.id.secondRipple;
      MaterialRippleLayout sendMessageDepartments = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageDepartments == null) {
        break missingId;
      }

      id = R.id.rivUserStatus;
      MaterialRippleLayout sendMessagePerson = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagePerson == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView recyclerDepartments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDepartments == null) {
        break missingId;
      }

      // The view with id textView_5 must exist, but its local, textView, is dropped. Do not
      // confuse it with the local textView5 below, which holds the view with id tvNoContacts.
      id = R.id.textView_5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvNoContacts;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new FragmentPhonebookBinding((ConstraintLayout) rootView, searchClose, search,
          searchIcon, loading, personalDetails, sendMessageDepartments, sendMessagePerson,
          recyclerDepartments, textView5);
    }
    // getResourceName produces the full resource name, so a missing rvContacts yields a message
    // ending in id/rvContacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
