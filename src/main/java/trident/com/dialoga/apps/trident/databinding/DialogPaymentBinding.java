/*
 * Inflates the dialog_payment layout and exposes its ConstraintLayout root with typed references
 * to three text fields, two image buttons, an image, three spinners and a divider view. The
 * two-argument inflate checks twelve child ids in sequence. At the first missing one it breaks out
 * of a labeled block and throws a NullPointerException that names it; otherwise it passes ten of
 * the found views to the private constructor. The three-argument overload reuses that path and
 * only adds the optional attach to the parent.
 */
package trident.com.dialoga.apps.trident.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import trident.com.dialoga.apps.trident.R;

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final Spinner thirdSpinner;

  @NonNull
  public final View divider;

  /**
   * The eleven parameters are positional and several share a type, so swapping two spinners or two
   * edit texts in the call compiles but binds the wrong views.
   */
  private DialogPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull ImageView imageView, @NonNull Spinner firstSpinner, @NonNull Spinner secondSpinner,
      @NonNull Spinner thirdSpinner, @NonNull View divider) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.imageView = imageView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is inflated detached; parent, when given, only lends layout parameters, and
    // attaching happens in the three-argument overload.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    int id;
    missingId: {
      id = R.id.first_edit_text;
      EditText firstEditText = ViewBindings.findChildViewById(root, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.second_edit_text;
      EditText secondEditText = ViewBindings.findChildViewById(root, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.third_edit_text;
      EditText thirdEditText = ViewBindings.findChildViewById(root, id);
      if (thirdEditText == null) {
        break missingId;
      }

      // firstImageButton is taken from id yes and secondImageButton from id no, so code using
      // these fields reaches those two buttons.
      id = R.id.yes;
      ImageButton firstImageButton = ViewBindings.findChildViewById(root, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = R.id.no;
      ImageButton secondImageButton = ViewBindings.findChildViewById(root, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      // linearLayout and textView3 only have to exist; neither reference is kept in the binding.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_spinner;
      Spinner firstSpinner = ViewBindings.findChildViewById(root, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.second_spinner;
      Spinner secondSpinner = ViewBindings.findChildViewById(root, id);
      if (secondSpinner == null) {
        break missingId;
      }

      id = R.id.third_spinner;
      Spinner thirdSpinner = ViewBindings.findChildViewById(root, id);
      if (thirdSpinner == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      // The divider field is filled from view2, which is passed as the constructor's last
      // argument.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogPaymentBinding((ConstraintLayout) root, firstEditText, secondEditText,
          thirdEditText, firstImageButton, secondImageButton, imageView, firstSpinner, secondSpinner,
          thirdSpinner, view2);
    }
    // This is reached only through a break; id then still equals the first failing lookup, for
    // example R.id.third_spinner when that spinner is absent, and its full resource name ends the
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    DialogPaymentBinding binding = inflate(inflater, parent);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
