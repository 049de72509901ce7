package app.binding;

import android.view.View;
import android.widget.TextView;

import app.util.UiHelper;

import java.util.Calendar;
import java.util.Collection;

/**
 * The binding adapters under the names the binding classes call them; each one is the matching
 * TextViewBinder adapter.
 */
public class BindingAdapters extends TextViewBinder {

  // visibility

  public static void setVisible(View view, Boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  public static void setVisibility(View view, Boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  public static <T> void setVisibilityIfPresent(View view, T value) {
    setVisibleIfNotEmpty(view, value);
  }

  public static void setVisibilityIfPresent(View view, boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  // plain text

  public static void setText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void setTextValue(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindTitle(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindPlainText(TextView view, String text) {
    view.setText(text);
  }

  public static void bindStringOrHide(TextView view, String text) {
    setTextHideIfEmpty(view, text);
  }

  public static void bindOptionalText(TextView view, String text) {
    setTextHideIfEmpty(view, text);
  }

  public static <T> void bindValueOrHide(TextView view, T value) {
    setHideIfEmpty(view, value);
  }

  // a template (a format resource) with values

  public static void bindTemplateString(TextView view, String template, String value) {
    setLabeledText(view, template, value);
  }

  public static void bindTemplateText(TextView view, String template, String value) {
    setLabeledText(view, template, value);
  }

  public static void setFormattedText(TextView view, String template, String value) {
    setLabeledText(view, template, value);
  }

  public static void setLabelValue(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void setLabelAndValue(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void setLabelTwoValues(TextView view, String label, String value1, String value2) {
    setLabeledTexts(view, label, value1, value2);
  }

  public static <T> void bindOptionalTemplateObject(TextView view, String template, T value) {
    setValueObjectWithNullCheck(view, template, value);
  }

  public static void bindTemplateAmount(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void setAmountWithCurrency(TextView view, Double amount, String template) {
    setLabeledAmountOrZero(view, amount, template);
  }

  public static void bindAmountWithTemplate(TextView view, Double amount, String template) {
    setLabeledAmountOrZero(view, amount, template);
  }

  // numbers and amounts

  public static void setNumber(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void setCount(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void bindIntegerText(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void bindAmount(TextView view, Double amount) {
    setAmount(view, amount);
  }

  public static void bindDoubleText(TextView view, Double amount) {
    setAmount(view, amount);
  }

  public static void bindAmountLabel(TextView view, Double amount) {
    setFormattedAmount(view, amount);
  }

  public static void bindFormattedNumber(TextView view, Double amount) {
    setFormattedAmount(view, amount);
  }

  public static void bindAmountOrZero(TextView view, Double amount) {
    setAmountOrZero(view, amount);
  }

  public static void bindTakaAmount(TextView view, Double amount) {
    setTaka(view, amount);
  }

  public static void bindAmountInWords(TextView view, Double amount) {
    setIntegralAmount(view, amount);
  }

  // dates

  public static void bindFormattedDate(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void bindDayDate(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void setDayDate(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void setLocationLabelText(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void bindPatternDate(TextView view, Calendar date, String pattern) {
    setDateWithPattern(view, date, pattern);
  }

  public static void bindDatePattern(TextView view, String date) {
    setFormattedDate(view, date);
  }

  public static void bindDateFromString(TextView view, String date) {
    setFormattedDate(view, date);
  }

  // approval

  public static void bindApprovalState(TextView view, Boolean approved) {
    setApprovalStatus(view, approved);
  }

  public static <E> void bindCollectionStatus(TextView view, Boolean approved, Collection<E> approvals) {
    setStatus(view, approved, approvals);
  }
}
