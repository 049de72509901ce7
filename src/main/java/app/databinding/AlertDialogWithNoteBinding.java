/*
 * Wraps a dialog layout that holds a note field and two buttons. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up the four child views by ID and keeps
 * them, with the root, in final fields, so callers reach them without repeated lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class AlertDialogWithNoteBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final MaterialCardView cvNote;

  @NonNull
  public final TextInputEditText etNote;

  private AlertDialogWithNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull MaterialCardView cvNote, @NonNull TextInputEditText etNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cvNote = cvNote;
    this.etNote = etNote;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogWithNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogWithNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the root is added afterwards
    // with addView, so it joins the parent exactly once.
    View root = inflater.inflate(R.layout.alert_dialog_with_note_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogWithNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the labeled block at the first missing
    // view leaves that view's ID for the error message below.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cvNote;
      MaterialCardView cvNote = ViewBindings.findChildViewById(rootView, id);
      if (cvNote == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; getRoot returns this same
      // object.
      return new AlertDialogWithNoteBinding((ConstraintLayout) rootView, btnCancel, btnOk, cvNote,
          etNote);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
