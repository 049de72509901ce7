/*
 * Static helpers for an Android UI layer. They turn null or empty values into display strings,
 * build styled SpannableStrings from label and value pairs, decide approval and forwarding states
 * from a ForwardDTO, and show toasts and AlertDialogs. Many public methods are thin aliases that
 * forward to a core method such as textOrDummy, formatDouble, showDialog, showDialogSafely or
 * showDialogWithTwoButtons, so a change in behaviour belongs in the core method. Single-message
 * dialogs run through showDialogSafely, which skips finishing or destroyed Activities and swallows
 * window errors, while two-button dialogs go straight to the builder. The class holds no fields,
 * so every method works only on its arguments and on resources.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.navigation.Navigation;

import com.dalveno.generic.dto.ForwardDTO;
import com.dalveno.seliconPlus.everest.R;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.List;
import java.util.Locale;

import app.enums.ApprovalStatus;
import app.model3.ColoredText;

public class UiHelper {

  /**
   * A null value becomes an empty string before it is passed as the single format argument, so a
   * "%s" slot prints nothing instead of "null"; formatting uses the default locale.
   */
  public static <T> String formatWithValue(String baseString, T value) {
    return String.format(baseString, toStringOrEmpty(value));
  }

  /**
   * Locale.US keeps digits fixed whatever the device language is; value is a single int, so format
   * needs exactly one integer slot such as "%d".
   */
  public static String formatText(Context context, String format, int value) {
    return String.format(Locale.US, format, value);
  }

  /**
   * True only when the caller's right and forwardable flags are both set and the DTO exists with
   * neither a forwarded nor an approval value recorded; a DTO with forwarded FALSE, for example,
   * is not pending.
   */
  public static boolean isPending(boolean right, boolean isForwardable, ForwardDTO forwardDTO) {
    return right
      && isForwardable
      && forwardDTO != null
      && forwardDTO.getForwarded() == null
      && forwardDTO.getIsApproved() == null;
  }

  /**
   * Multiplying by density and adding 0.5 before the int cast rounds to the nearest pixel for
   * non-negative input: 10 dp at density 1.5 gives 15.0 + 0.5 = 15.5, cast to 15; 11 dp gives 16.5
   * + 0.5 = 17.0, so 17.
   */
  public static int dpToPx(Context context, double dp) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    return (int) ((dp * displayMetrics.density) + 0.5);
  }

  public static boolean canApprove(
    boolean isPending,
    boolean isForwarded,
    boolean approvable,
    ForwardDTO forwardDTO
  ) {
    // Approval needs approvable plus one of two routes. The first is pending with a DTO whose
    // forwarded value is still null, and this route looks only at the forwarded value. The second
    // is forwarded, with forwarded exactly TRUE and no approval yet. Each Boolean getter is
    // compared against null before it is unboxed, so a missing value never throws.
    return approvable
      && ((isPending && forwardDTO != null && forwardDTO.getForwarded() == null) ||
      (isForwarded &&
        forwardDTO != null &&
        forwardDTO.getForwarded() != null &&
        forwardDTO.getForwarded() &&
        forwardDTO.getIsApproved() == null));
  }

  /**
   * A Spinner reports -1 when nothing is selected; that, any position past the end of items, a
   * null items list and a null spinner all yield null.
   */
  public static <T> T getSelectedItem(Spinner spinner, List<T> items) {
    if (spinner != null) {
      int position = spinner.getSelectedItemPosition();
      if (items != null && 0 <= position && position < items.size()) return items.get(position);
      return null;
    }
    return null;
  }

  /**
   * indexOf compares with equals, so a Long holding the same value matches even when it is a
   * different object. A null list and an absent item both give 0, which the caller cannot tell
   * apart from a match at the first position.
   */
  public static int findPosition(List<Long> items, Long item) {
    int pos = 0;
    if (items != null) {
      int tempPos = items.indexOf(item);
      pos = (tempPos != -1) ? tempPos : pos;
    }
    return pos;
  }

  /**
   * A -1 from CommonUtils.indexOf is treated as not found and mapped to 0, the same fallback that
   * findPosition uses.
   */
  public static int findPositionOrZero(List<String> items, String item) {
    int pos = CommonUtils.indexOf(items, item);
    if (pos == -1) pos = 0;
    return pos;
  }

  /**
   * Styles the whole text of one ColoredText for concatItems with its relative size (1 when
   * unset), a colour resolved through the context, and bold when requested. getColorResId must
   * name a colour resource, since ContextCompat.getColor resolves it here.
   */
  private static SpannableString buildSpannedItem(ColoredText item, Context context) {
    String text = item.getText();
    SpannableString str = new SpannableString(text);
    Float textSize = item.getRelativeSize();
    textSize = textSize == null ? 1f : textSize;
    str.setSpan(new RelativeSizeSpan(textSize), 0, text.length(), 0);
    str.setSpan(
      new ForegroundColorSpan(ContextCompat.getColor(context, item.getColorResId())),
      0,
      text.length(),
      0
    );
    if (item.isBold()) {
      str.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return str;
  }

  /**
   * Only null triggers the dummy placeholder; any non-null value is shown as its toString, even
   * when that is empty.
   */
  public static <T> String toStringOrDummy(Context context, T value) {
    return (value == null) ? context.getResources().getString(R.string.dummy_string) : value.toString();
  }

  /**
   * Unlike toStringOrDummy, this also swaps an empty string for the placeholder, as
   * CommonUtils.isEmpty decides.
   */
  public static String textOrDummy(Context context, String value) {
    return (CommonUtils.isEmpty(value)) ? context.getResources().getString(R.string.dummy_string) : value;
  }

  public static <T> String toStringOrEmpty(T value) {
    return (value == null) ? "" : value.toString();
  }

  /**
   * Same rule as textOrDummy, but the placeholder is the not_available resource.
   */
  public static String textOrNotAvailable(Context context, String value) {
    return (CommonUtils.isEmpty(value)) ? context.getResources().getString(R.string.not_available) : value;
  }

  /**
   * A null value becomes a single space rather than an empty string.
   */
  public static <T> String toStringOrSpace(Context context, T value) {
    return (value == null) ? " " : value.toString();
  }

  public static String textOrSpace(Context context, String value) {
    return (CommonUtils.isEmpty(value)) ? " " : value;
  }

  /**
   * Both parts are black; because this delegates to buildLabelPair, the value is always bold and
   * addColon puts " :" between label and value.
   */
  public static SpannableStringBuilder buildLabeledText(
    Context context,
    String label,
    String value,
    boolean addColon
  ) {
    return buildLabelPair(
      context,
      R.color.colorTextBlack,
      R.color.colorTextBlack,
      label,
      value,
      addColon
    );
  }

  /**
   * A gray label followed by a black value; bold true in buildColoredPair makes the value bold and
   * leaves the label in regular weight.
   */
  public static SpannableStringBuilder buildGrayLabeledText(
    Context context,
    String label,
    String value
  ) {
    return buildColoredPair(
      context,
      R.color.colorTextGray,
      R.color.colorTextBlack,
      label,
      value,
      true
    );
  }

  // When bold is true the value is bold, otherwise the label is.
  public static SpannableStringBuilder buildColoredPair(
    Context context,
    int labelColor,
    int valueColor,
    String label,
    String value,
    boolean bold
  ) {
    // The label comes first, then a space and the value. The space is added only when the value is
    // non-empty, so an empty value leaves just the label, and an empty label leaves the value with
    // a leading space. Example: "Qty" and "5" give "Qty 5".
    SpannableStringBuilder result = new SpannableStringBuilder();
    try {
      if (CommonUtils.isNotEmpty(label)) {
        SpannableString spannable = new SpannableString(label);
        spannable.setSpan(new RelativeSizeSpan(1.0f), 0, label.length(), 0);
        spannable.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context, labelColor)),
            0,
            label.length(),
            0
        );
        if (!bold) {
          spannable.setSpan(
              new StyleSpan(Typeface.BOLD),
              0,
              label.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          );
        }
        result.append(spannable);
      }
      if (CommonUtils.isNotEmpty(value)) {
        result.append(" ");
        SpannableString spannable = new SpannableString(value);
        spannable.setSpan(new RelativeSizeSpan(1.0f), 0, value.length(), 0);
        spannable.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)),
            0,
            value.length(),
            0
        );
        if (bold) {
          spannable.setSpan(
              new StyleSpan(Typeface.BOLD),
              0,
              value.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          );
        }
        result.append(spannable);
      }
    } catch (Exception e) {
      // Any exception while resolving colours or setting spans is printed, and the builder is
      // returned as far as it got, possibly empty or holding only the label.
      e.printStackTrace();
    }
    return result;
  }

  public static SpannableStringBuilder buildTitledPair(
    Context context,
    int titleResId,
    String value
  ) {
    // The title is resolved from a string resource and shown black in regular weight, followed by
    // the value in black bold.
    String title = context.getResources().getString(titleResId);
    return buildColoredPair(
      context,
      R.color.colorTextBlack,
      R.color.colorTextBlack,
      title,
      value,
      true
    );
  }

  /**
   * Used as the OK listener of showErrorDialog; the dialog and button arguments are ignored. The
   * cast requires the context to be an Activity, otherwise a ClassCastException is thrown when the
   * button is pressed.
   */
  private static void finishActivity(
    Context context,
    DialogInterface dialogInterface,
    int buttonId
  ) {
    ((Activity) context).finish();
  }

  /**
   * Pops the Navigation back stack that root belongs to. findNavController throws
   * IllegalStateException when no NavController is attached to the view or its parents. In that
   * case the Activity's back action runs instead, and with a non-Activity context nothing happens.
   */
  private static void navigateBack(
    View root,
    Context context,
    DialogInterface dialogInterface,
    int buttonId
  ) {
    try {
      Navigation.findNavController(root).popBackStack();
    } catch (IllegalStateException ex) {
      ex.printStackTrace();
      if (context instanceof Activity) ((Activity) context).onBackPressed();
    }
  }

  /**
   * Fills a Material shape with the colour state list from backgroundResId and rounds all four
   * corners by a fixed 30 pixels, a value that is not converted from dp.
   */
  public static void setRoundedBackground(Context context, View view, int backgroundResId) {
    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
    shapeDrawable.setFillColor(ContextCompat.getColorStateList(context, backgroundResId));
    shapeDrawable.setShapeAppearanceModel(
        shapeDrawable.getShapeAppearanceModel().toBuilder().setAllCorners(
            CornerFamily.ROUNDED,
            30.0f
        ).build()
    );
    ViewCompat.setBackground(view, shapeDrawable);
  }

  public static void setVisibility(View view, int visibility) {
    view.setVisibility(visibility);
  }

  /**
   * false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
   */
  public static void setVisible(View view, boolean visible) {
    setVisibility(view, visible ? View.VISIBLE : View.GONE);
  }

  /**
   * The dialog is cancelable, so the back key closes it without calling either listener. A null
   * listener simply lets its button close the dialog. The dialog is returned so the caller can
   * dismiss it later.
   */
  public static AlertDialog showYesNoDialog(
    Context context,
    int titleId,
    int messageId,
    DialogInterface.OnClickListener okListener,
    DialogInterface.OnClickListener cancelListener
  ) {
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setTitle(titleId)
        .setMessage(messageId)
        .setCancelable(true)
        .setPositiveButton(R.string.action_dialog_yes, okListener)
        .setNegativeButton(R.string.action_dialog_no, cancelListener)
        .create();
    dialog.show();
    return dialog;
  }

  /**
   * A cancelable dialog with one OK button and no listener, so pressing OK only closes it.
   */
  public static void showOkDialog(Context context, int titleId, int messageId) {
    showDialog(context, titleId, messageId, true, R.string.action_dialog_ok, null);
  }

  /**
   * Button labels and cancelability come from the caller; unlike showYesNoDialog, the dialog is
   * not returned.
   */
  public static void showYesNoDialogCancelable(
    Context context,
    int titleId,
    int messageId,
    int positiveText,
    int negativeText,
    DialogInterface.OnClickListener okListener,
    DialogInterface.OnClickListener cancelListener,
    boolean cancelable
  ) {
    new AlertDialog.Builder(context)
        .setTitle(titleId)
        .setMessage(messageId)
        .setCancelable(cancelable)
        .setPositiveButton(positiveText, okListener)
        .setNegativeButton(negativeText, cancelListener)
        .create()
        .show();
  }

  /**
   * Single-button variant; with cancelable false, the positive button is the only way to close the
   * dialog.
   */
  public static void showPositiveDialog(
    Context context,
    int titleId,
    int messageId,
    int positiveTextId,
    DialogInterface.OnClickListener okListener,
    boolean cancelable
  ) {
    new AlertDialog.Builder(context)
        .setTitle(titleId)
        .setMessage(messageId)
        .setCancelable(cancelable)
        .setPositiveButton(positiveTextId, okListener)
        .create()
        .show();
  }

  /**
   * Resolves the message resource to text before handing off to showDialogSafely. This and every
   * wrapper over it therefore gets the finishing check and the PreferenceDialogLight style.
   */
  public static void showDialog(
    Context context,
    int titleId,
    int messageId,
    boolean cancelable,
    int okId,
    DialogInterface.OnClickListener okListener
  ) {
    String message = context.getResources().getString(messageId);
    showDialogSafely(context, titleId, message, cancelable, okId, okListener);
  }

  /**
   * Three-way result: null gives the dummy placeholder, true gives common_yes and false gives
   * common_no.
   */
  public static String yesNoText(Context context, Boolean input) {
    if (input == null) {
      return context.getResources().getString(R.string.dummy_string);
    }
    int resId = Booleans.isTrue(input) ?
      R.string.common_yes :
      R.string.common_no;
    return context.getResources().getString(resId);
  }

  /**
   * Resolves the message and passes it to showDialogWithTwoButtons, which has no finishing check
   * and uses the default dialog theme.
   */
  public static void showTwoButtonDialog(
    Context context,
    int titleId,
    int messageId,
    boolean cancelable,
    int okId,
    DialogInterface.OnClickListener okListener,
    int cancelId,
    DialogInterface.OnClickListener cancelListener
  ) {
    String message = context.getResources().getString(messageId);
    showDialogWithTwoButtons(
      context,
      titleId,
      message,
      cancelable,
      okId,
      okListener,
      cancelId,
      cancelListener
    );
  }

  /**
   * Null, NaN and infinite values return null rather than a formatted string, so callers must
   * handle null. Any other value goes into the common_percentage_tv format in the default locale.
   */
  public static String formatPercentage(Context ctx, Double value) {
    return !(value == null || Double.isNaN(value) || Double.isInfinite(value))
      ? String.format(ctx.getString(R.string.common_percentage_tv), value)
      : null;
  }

  /**
   * Same as showOkDialog, but cancelability is chosen by the caller and a listener runs on OK.
   */
  public static void showOkDialogWithListener(
    Context context,
    int titleId,
    int messageId,
    boolean cancelable,
    DialogInterface.OnClickListener okListener
  ) {
    showDialog(context, titleId, messageId, cancelable, R.string.action_dialog_ok, okListener);
  }

  /**
   * Null returns null; a non-null Double goes unchanged into the common_double_to_int_tv format,
   * so any rounding comes from that format.
   */
  public static String formatIntegral(Context ctx, Double value) {
    return (value != null) ?
      String.format(ctx.getString(R.string.common_double_to_int_tv), value) :
      null;
  }

  /**
   * Takes the message as text rather than as a resource id; the dialog is cancelable, and OK only
   * closes it.
   */
  public static void showMessageDialog(Context context, int titleResId, String message) {
    showDialogSafely(
      context,
      titleResId,
      message,
      true,
      R.string.action_dialog_ok,
      null
    );
  }

  /**
   * String.format never returns null, so result is null only for a null value, which then becomes
   * "0".
   */
  public static String formatIntegralOrZero(Context ctx, Double value) {
    String result = (value != null)
      ? String.format(ctx.getString(R.string.common_double_to_int_tv), value)
      : null;
    return result != null ? result : "0";
  }

  public static void showDialogSafely(
    Context context,
    int titleId,
    String message,
    boolean cancelable,
    int okId,
    DialogInterface.OnClickListener okListener
  ) {
    try {
      // The finishing and destroyed check applies only when the context is an Activity; other
      // contexts go straight to the builder.
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        // Showing a window for an Activity that is finishing or destroyed can fail with a
        // BadTokenException, so the call is dropped silently.
        if (activity.isFinishing() || activity.isDestroyed()) {
          return;
        }
      }
      new AlertDialog.Builder(context, R.style.PreferenceDialogLight)
        .setTitle(titleId)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(okId, okListener)
        .create()
        .show();
    } catch (WindowManager.BadTokenException | IllegalStateException e) {
      // BadTokenException and IllegalStateException are printed and swallowed, so the caller gets
      // no sign that nothing was shown.
      e.printStackTrace();
    }
  }

  /**
   * Rounds to two decimals, then drops the fraction when the result is whole. For example, 3.14159
   * becomes 314.159, rounds to 314 and gives "3.14"; 2.0 gives "2" through the long cast; 2.5
   * stays "2.5". A null value returns null.
   */
  public static String formatDecimal(Double value) {
    String res = null;
    if (value != null) {
      // Math.round returns a long, and dividing by 100.0 turns it back into a double with at most
      // two decimal places.
      double d = Math.round(value * 100.0) / 100.0;
      if (Double.isInfinite(d) || Double.isNaN(d)) {
        res = String.valueOf(d);
      } else if (d == Math.floor(d)) {
        res = String.valueOf((long) d);
      } else {
        res = String.valueOf(d);
      }
    }
    return res;
  }

  /**
   * Builds and shows the dialog directly in the default theme, without the finishing check of
   * showDialogSafely; a null listener just closes the dialog from that button.
   */
  public static void showDialogWithTwoButtons(
    Context context,
    int titleId,
    String message,
    boolean cancelable,
    int okId,
    DialogInterface.OnClickListener okListener,
    int cancelId,
    DialogInterface.OnClickListener cancelListener
  ) {
    new AlertDialog.Builder(context)
      .setTitle(titleId)
      .setMessage(message)
      .setCancelable(cancelable)
      .setPositiveButton(okId, okListener)
      .setNegativeButton(cancelId, cancelListener)
      .create()
      .show();
  }

  /**
   * Null returns null; otherwise the common_double_tv format is applied in the default locale.
   */
  public static String formatDouble(Context context, Double value) {
    return value != null ? String.format(context.getString(R.string.common_double_tv), value) : null;
  }

  /**
   * The dialog is not cancelable, so OK is the only way to close it, and OK finishes the Activity
   * through finishActivity. If showing throws, the same dialog is shown again without the
   * finishing listener.
   */
  public static void showErrorDialog(Context context, int titleId, int messageId) {
    try {
      showDialog(
          context,
          titleId,
          messageId,
          false,
          R.string.action_dialog_ok,
          (dialogInterface, i) -> finishActivity(context, dialogInterface, i)
      );
    } catch (Exception ex) {
      showDialog(context, titleId, messageId, false, R.string.action_dialog_ok, null);
    }
  }

  public static String formatDoubleOrZero(Context context, Double value) {
    // Null is replaced by 0 before formatting, so unlike formatDouble this never returns null.
    value = value == null ? 0 : value;
    return String.format(context.getString(R.string.common_double_tv), value);
  }

  /**
   * The dialog is not cancelable; OK navigates back through navigateBack, which uses root to find
   * the NavController.
   */
  public static void showBackDialog(
    Context context,
    View root,
    int titleId,
    int messageId
  ) {
    showDialog(
      context,
      titleId,
      messageId,
      false,
      R.string.action_dialog_ok,
      (dialogInterface, i) -> navigateBack(root, context, dialogInterface, i)
    );
  }

  /**
   * Both branches require editable and created. An admin may forward while no approval is recorded
   * and the forwarded value is null or TRUE; anyone else may forward only when forwarded is
   * already TRUE and no approval is recorded. Example: an admin with created and editable set and
   * forwarded FALSE fails both branches and gets false.
   */
  public static boolean isForwardable(
    boolean isAdmin,
    boolean isCreated,
    boolean isEditable,
    ForwardDTO forwardDTO
  ) {
    return (
      isEditable &&
      ((isAdmin &&
          isCreated &&
          forwardDTO != null &&
          forwardDTO.getIsApproved() == null &&
          (forwardDTO.getForwarded() == null || forwardDTO.getForwarded())) ||
        (isCreated &&
          forwardDTO != null &&
          forwardDTO.getForwarded() != null &&
          forwardDTO.getForwarded() &&
          forwardDTO.getIsApproved() == null))
    );
  }

  public static void showDeleteConfirm(
    Context context,
    DialogInterface.OnClickListener okListener
  ) {
    // A cancelable yes/no warning with the fixed delete_message_are_u_sure text; No has a null
    // listener, so it only closes the dialog.
    String message = context.getResources().getString(R.string.delete_message_are_u_sure);
    showDialogWithTwoButtons(
      context,
      R.string.dialog_title_warning,
      message,
      true,
      R.string.action_dialog_yes,
      okListener,
      R.string.action_dialog_no,
      null
    );
  }

  public static String approvalStatusText(Context context, Boolean input) {
    // Null maps to pending, true to approved and false to rejected; null is checked first, so
    // unboxing input never throws.
    int resId = (input == null)
      ? R.string.common_pending
      : input ? R.string.common_approved : R.string.common_rejected;
    return context.getResources().getString(resId);
  }

  public static void showDeleteWarning(
    Context context,
    String name,
    DialogInterface.OnClickListener okListener
  ) {
    String format = context.getResources().getString(R.string.delete_message_warning);
    // The name fills the first slot of delete_message_warning; an empty or null name is shown as
    // the dummy placeholder.
    String text = textOrDummy(context, name);
    String message = String.format(format, text);

    showDialogWithTwoButtons(
      context,
      R.string.dialog_title_warning,
      message,
      true,
      R.string.action_dialog_yes,
      okListener,
      R.string.action_dialog_no,
      null
    );
  }

  public static SpannableString colorizeStatus(Context context, String status) {
    // The colour is chosen by comparing the raw status with the ApprovalStatus constant names
    // through CommonUtils.isSame; any other string falls back to black.
    int statusColor = CommonUtils.isSame(status, ApprovalStatus.PENDING.name())
      ? R.color.colorPending
      : CommonUtils.isSame(status, ApprovalStatus.FORWARDED.name())
      ? R.color.colorForwarded
      : CommonUtils.isSame(status, ApprovalStatus.APPROVED.name())
      ? R.color.colorApproved
      : CommonUtils.isSame(status, ApprovalStatus.REJECTED.name())
      ? R.color.colorRejected
      : R.color.colorBlack;
    // Null is replaced only after the colour has been chosen, so the placeholder text keeps the
    // colour picked for the original status.
    if (status == null) status = context.getResources().getString(R.string.dummy_string);
    int len = status.length();
    SpannableString spannable = new SpannableString(status);
    spannable.setSpan(
        new ForegroundColorSpan(context.getResources().getColor(statusColor)),
        0,
        len,
        0
    );
    return spannable;
  }

  public static void showRestoreWarning(
    Context context,
    String name,
    DialogInterface.OnClickListener okListener
  ) {
    String format = context.getResources().getString(R.string.restore_message_warning);
    // Same flow as showDeleteWarning, but with the restore_message_warning format.
    String text = textOrDummy(context, name);
    String message = String.format(format, text);
    showDialogWithTwoButtons(
      context,
      R.string.dialog_title_warning,
      message,
      true,
      R.string.action_dialog_yes,
      okListener,
      R.string.action_dialog_no,
      null
    );
  }

  /**
   * Only Double and Float get the fixed "%.2f" rendering, in the device locale, so the decimal
   * separator can be a comma; 3.14159 gives "3.14". Other types such as Integer use toString, and
   * null gives the dummy_int placeholder.
   */
  public static <T> String formatTwoDecimals(Context context, T value) {
    String result;
    if (value == null) {
      result = context.getResources().getString(R.string.dummy_int);
    } else if (value instanceof Double || value instanceof Float) {
      result = String.format(Locale.getDefault(), "%.2f", ((Number) value).doubleValue());
    } else {
      result = value.toString();
    }
    return result;
  }

  public static void showToastFromResource(Context context, int resId) {
    // The resolved text is shown as a long toast through showToast.
    String message = context.getResources().getString(resId);
    showToast(context, message);
  }

  public static String textOrDummyInt(Context context, String value) {
    // Same as textOrDummy, but the placeholder is the dummy_int resource.
    return (CommonUtils.isEmpty(value)) ? context.getResources().getString(R.string.dummy_int) : value;
  }

  public static <T> void showToastFormatted(Context context, int formatResId, T value) {
    // Formats the resource with value as its single argument, then shows the result as a long
    // toast.
    String message = formatResource(context, formatResId, value);
    showToast(context, message);
  }

  public static GradientDrawable createRoundedDrawable(
    Context context,
    int fillColorRes,
    Integer shapeType,
    float cornerRadius,
    Integer strokeColorRes,
    Integer strokeWidth
  ) {
    // shapeType is unboxed for setShape, so it must not be null, and cornerRadius is in pixels.
    // The stroke is drawn only when both the colour and the width are given.
    final GradientDrawable drawable = new GradientDrawable();
    drawable.setCornerRadius(cornerRadius);
    drawable.setShape(shapeType);
    drawable.setColor(ContextCompat.getColor(context, fillColorRes));
    if (strokeColorRes != null && strokeWidth != null) {
      drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorRes));
    }
    return drawable;
  }

  public static void showToast(Context context, String message) {
    // Every toast helper in this class ends here, so all of them use LENGTH_LONG.
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  public static SpannableStringBuilder buildBoldLabel(
    Context context,
    int labelColor,
    int valueColor,
    String label,
    String value
  ) {
    // Appends ":" right after a non-empty label, then a space and the bold value, so "Qty" and "5"
    // give "Qty: 5". The label keeps normal weight, and exceptions from colour lookup reach the
    // caller.
    SpannableStringBuilder result = new SpannableStringBuilder();

    if (CommonUtils.isNotEmpty(label)) {
      SpannableString spannableLabel = new SpannableString(label);
      spannableLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.length(), 0);
      spannableLabel.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(context, labelColor)),
        0,
        label.length(),
        0
      );
      result.append(spannableLabel);
      result.append(":");
    }

    if (CommonUtils.isNotEmpty(value)) {
      result.append(" ");
      SpannableString spannableValue = new SpannableString(value);
      spannableValue.setSpan(new RelativeSizeSpan(1.0f), 0, value.length(), 0);
      spannableValue.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)),
        0,
        value.length(),
        0
      );
      spannableValue.setSpan(
        new StyleSpan(Typeface.BOLD),
        0,
        value.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      result.append(spannableValue);
    }

    return result;
  }

  public static <T> boolean hasMultipleItems(List<T> items) {
    // True from two items up; null, empty or single-item lists give false.
    return items != null && items.size() > 1;
  }

  public static SpannableStringBuilder buildLabelPair(
    Context context,
    int labelColor,
    int valueColor,
    String label,
    String value,
    boolean addColon
  ) {
    // " :" is appended whenever addColon is set, even with an empty label, and comes before the
    // space that precedes the value. Example: "Qty" and "5" with addColon give "Qty : 5". The
    // value is always bold and the label never is.
    SpannableStringBuilder result = new SpannableStringBuilder();

    if (CommonUtils.isNotEmpty(label)) {
      SpannableString spannableLabel = new SpannableString(label);
      spannableLabel.setSpan(new RelativeSizeSpan(1.0f), 0, label.length(), 0);
      spannableLabel.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(context, labelColor)),
        0,
        label.length(),
        0
      );
      result.append(spannableLabel);
    }

    if (addColon) {
      result.append(" :");
    }

    if (CommonUtils.isNotEmpty(value)) {
      result.append(" ");
      SpannableString spannableValue = new SpannableString(value);
      spannableValue.setSpan(new RelativeSizeSpan(1.0f), 0, value.length(), 0);
      spannableValue.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(context, valueColor)),
        0,
        value.length(),
        0
      );
      spannableValue.setSpan(
        new StyleSpan(Typeface.BOLD),
        0,
        value.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      result.append(spannableValue);
    }

    return result;
  }

  public static <T> boolean hasMoreThanTwoItems(List<T> items) {
    // True only from three items up.
    return items != null && items.size() > 2;
  }

  public static SpannableStringBuilder concatItems(Context context, ColoredText... items) {
    // A null array returns an empty builder, and null entries are skipped. Items are appended in
    // argument order: plain-text items as bare strings, the rest styled through buildSpannedItem.
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if (items == null) return builder;
    for (ColoredText item : items) if (item != null) builder.append(
      item.isPlainText() ? item.getText() : buildSpannedItem(item, context)
    );
    return builder;
  }

  public static TextView createDummyTextView(Context context) {
    // A TextView showing the dummy placeholder, created with the context but not attached to any
    // layout.
    TextView tvEntry = new TextView(context);
    tvEntry.setText(R.string.dummy_string);
    return tvEntry;
  }

  public static SpannableString getColoredStatus(Context context, String status) {
    // Alias of colorizeStatus with the same result.
    return colorizeStatus(context, status);
  }

  public static <T> String formatResource(Context context, int formatResId, T value) {
    // The value is the only format argument and gets no null substitution, so a null value prints
    // as "null" through %s.
    return String.format(context.getResources().getString(formatResId), value);
  }

  public static String formatResourceWithText(
    Context context,
    int formatResId,
    String value
  ) {
    // Empty or null text becomes the dummy placeholder before formatting.
    return String.format(
      context.getResources().getString(formatResId),
      textOrDummy(context, value)
    );
  }

  public static String formatResourceWithTwoTexts(
    Context context,
    int formatResId,
    String value1,
    String value2
  ) {
    // Each text gets the placeholder on its own and fills the format's slots in argument order.
    return String.format(
      context.getResources().getString(formatResId),
      textOrDummy(context, value1),
      textOrDummy(context, value2)
    );
  }

  public static <T> String formatWithOrDummy(Context context, String format, T value) {
    // Only null becomes the placeholder here, through toStringOrDummy; an empty toString result
    // passes through.
    return String.format(format, toStringOrDummy(context, value));
  }

  public static String formatWithText(Context context, String format, String value) {
    return String.format(format, textOrDummy(context, value));
  }

  public static String formatWithTwoTexts(
    Context context,
    String format,
    String value1,
    String value2
  ) {
    return String.format(
      format,
      textOrDummy(context, value1),
      textOrDummy(context, value2)
    );
  }

  public static String displayText(Context context, String value) {
    // This and the next four methods are aliases of textOrDummy and return the same result.
    return textOrDummy(context, value);
  }

  public static String getDisplayText(Context context, String value) {
    return textOrDummy(context, value);
  }

  public static String toDisplayText(Context context, String value) {
    return textOrDummy(context, value);
  }

  public static String formatName(Context context, String value) {
    return textOrDummy(context, value);
  }

  public static String formatValue(Context context, String value) {
    return textOrDummy(context, value);
  }

  public static String formatAmount(Context context, Double value) {
    // Null returns null, as in formatDouble.
    return formatDouble(context, value);
  }

  public static String formatAmount(Context context, String format, double value) {
    // The primitive double is boxed, so formatDouble never sees null here, and its text fills the
    // single slot of format.
    return String.format(format, formatDouble(context, value));
  }

  public static String formatNumber(Context context, Double value) {
    return formatDouble(context, value);
  }

  public static String formatNumber(double value) {
    // Takes no context and defers entirely to CommonUtils.formatNumber, unlike the Double overload
    // above.
    return CommonUtils.formatNumber(value);
  }

  public static <T> String formatLabeledObject(Context context, String format, T value) {
    return formatWithOrDummy(context, format, value);
  }

  public static String formatWithTexts(Context context, String format, String value1, String value2) {
    return formatWithTwoTexts(context, format, value1, value2);
  }

  public static void showDeleteConfirmation(
    Context context,
    String name,
    DialogInterface.OnClickListener positiveListener
  ) {
    // Alias of showDeleteWarning; the restore variant below follows the same pattern.
    showDeleteWarning(context, name, positiveListener);
  }

  public static void showRestoreConfirmation(
    Context context,
    String name,
    DialogInterface.OnClickListener positiveListener
  ) {
    showRestoreWarning(context, name, positiveListener);
  }

  public static void showDialog2(
    Context context,
    int titleId,
    int messageId,
    boolean cancelable,
    int okId,
    DialogInterface.OnClickListener okListener
  ) {
    // Same arguments and behaviour as showDialog.
    showDialog(context, titleId, messageId, cancelable, okId, okListener);
  }

  public static void showMessageDialog(Context context, View root, int titleId, int messageId) {
    // Unlike the other showMessageDialog overload, OK here navigates back as showBackDialog does,
    // and the dialog is not cancelable.
    showBackDialog(context, root, titleId, messageId);
  }

  public static void showToast(Context context, int resId) {
    // Resource-id overload; it and showMessage below both resolve the text through
    // showToastFromResource.
    showToastFromResource(context, resId);
  }

  public static void showMessage(Context context, int resId) {
    showToastFromResource(context, resId);
  }

  public static void showMessageText(Context context, String message) {
    showToast(context, message);
  }

  // A list offers options when it holds a non-null item; the "please select" entry is null.
  public static <T> boolean hasOptions(List<T> items) {
    // An empty list also returns false; the scan stops at the first non-null item, so a list of
    // only nulls gives false.
    if (items == null) return false;
    for (T item : items) {
      if (item != null) return true;
    }
    return false;
  }
}
