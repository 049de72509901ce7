/*
 * Static helpers that write model values into TextViews, toggle view visibility and load HTML into
 * WebViews, each choosing how a null or empty value appears: as a placeholder text, as zero, or as
 * a hidden view. Many text methods format the value with DateUtils, AmountFormatter or UiHelper
 * and then pass the result through UiHelper.textOrDummy, so the formatting and placeholder rules
 * live in those helpers. The status methods map a nullable Boolean, sometimes with a collection
 * size, to one string resource and one color resource. The long run of one-line methods after the
 * core ones forwards alternate names to them, so a change to a core method reaches all of its
 * aliases.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.AmountFormatter;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.seliconPlus.everest.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Collection;

import androidx.core.text.HtmlCompat;

import app.enums.ApprovalStatus;

import app.model3.YearMonth;

public class TextViewBinder {

  /**
   * A null or empty value is replaced by UiHelper.textOrDummy with its placeholder; many methods
   * below end with this same call after formatting their value.
   */
  public static void setTextOrDummy(TextView view, String value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), value));
  }

  /**
   * CommonUtils.integerToString converts the Integer first, so the placeholder decision is made on
   * the converted text rather than on the Integer itself.
   */
  public static void setIntegerOrDummy(TextView view, Integer value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), CommonUtils.integerToString(value)));
  }

  public static void setDate(TextView view, Calendar value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatDateMonthNameYear(value)));
  }

  /**
   * Visibility follows only the Calendar null check, but setText still runs afterwards, so a
   * hidden view is still given its placeholder text.
   */
  public static void setDateWithPattern(TextView view, Calendar value, String pattern) {
    view.setVisibility(CommonUtils.isNotNull(value) ? View.VISIBLE : View.GONE);
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatCalendarWithPattern(pattern, value)));
  }

  public static void setParsedDateTime(TextView view, String value) {
    view.setText(
        UiHelper.textOrDummy(view.getContext(), DateUtils.formatDateTime12Parsed(value)));
  }

  public static void setFormattedDate(TextView view, String value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatDate(value)));
  }

  /**
   * The fixed pattern gives a two-digit day, the full month name, a comma and the four-digit year.
   */
  public static void setFullDate(TextView view, String value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatDateWithPattern(value, "dd MMMM, yyyy")));
  }

  /**
   * Both ends must be present; with either one null the view becomes GONE and keeps whatever text
   * it had, because setText runs only in the visible branch.
   */
  public static void setDateRange(TextView view, Calendar start, Calendar end) {
    boolean isVisible = start != null && end != null;
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    if (isVisible) {
      String startText = DateUtils.formatDateMonthNameYear(start);
      String endText = DateUtils.formatDateMonthNameYear(end);
      // The two formatted dates fill the two format arguments of the common_date_range_between
      // string resource.
      view.setText(
          UiHelper.formatResourceWithTwoTexts(
              view.getContext(), R.string.common_date_range_between, startText, endText));
    }
  }

  /**
   * A null amount is formatted as 0.0 instead of showing the placeholder.
   */
  public static void setAmountOrZero(TextView view, Double value) {
    view.setText(AmountFormatter.format(value == null ? 0.0 : value));
  }

  public static void setBaseAmount(TextView view, Double value) {
    view.setText(AmountFormatter.formatBase(value));
  }

  /**
   * Null is replaced by 0.0 before formatting, and the formatted amount is then inserted into the
   * label template by UiHelper.formatWithText.
   */
  public static void setLabeledAmountOrZero(TextView view, Double amount, String label) {
    amount = amount == null ? 0.0 : amount;
    String formattedAmount = AmountFormatter.format(amount);
    view.setText(UiHelper.formatWithText(view.getContext(), label, formattedAmount));
  }

  public static void setIntegralAmount(TextView view, Double value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), UiHelper.formatIntegral(view.getContext(), value)));
  }

  /**
   * Picks text and color from a three-state flag: null means undecided, true approved, false
   * rejected. An undecided item with a non-empty collection shows the forwarded_tv format filled
   * with the collection size instead of pending; for example, three entries put 3 into that
   * format's number argument.
   */
  public static <E> void setStatus(TextView view, Boolean status, Collection<E> collection) {
    // Zero means no string resource chosen; only the forwarded branch leaves it at zero, because
    // that branch has already written its own formatted text.
    int stringId = 0;
    int colorId = 0;

    final Context context = view.getContext();

    if (status == null) {
      if (CommonUtils.isEmptyCollection(collection)) {
        stringId = R.string.common_pending;
        colorId = R.color.colorPending;
      } else {
        // String.format here uses the default locale to render the count.
        String forwarded =
            String.format(context.getString(R.string.forwarded_tv), collection.size());
        view.setText(forwarded);
        colorId = R.color.colorForwarded;
      }
    } else if (status) {
      stringId = R.string.common_approved;
      colorId = R.color.colorApproved;
    } else {
      stringId = R.string.common_rejected;
      colorId = R.color.colorRejected;
    }

    // The guard keeps the forwarded text set above; calling setText with resource id 0 would fail
    // the resource lookup.
    if (stringId != 0) {
      view.setText(stringId);
    }
    // Every branch above assigns colorId, so getColor receives a real color resource on each path.
    int color = ContextCompat.getColor(context, colorId);
    view.setTextColor(color);
  }

  /**
   * The same three-state mapping as setStatus without a forwarded case, so null shows pending
   * whatever else is known about the item.
   */
  public static void setApprovalStatus(TextView view, Boolean status) {
    int stringId = 0;
    int colorId = 0;

    final Context context = view.getContext();

    if (status == null) {
      stringId = R.string.common_pending;
      colorId = R.color.colorPending;
    } else if (status) {
      stringId = R.string.common_approved;
      colorId = R.color.colorApproved;
    } else {
      stringId = R.string.common_rejected;
      colorId = R.color.colorRejected;
    }

    view.setText(stringId);
    int color = ContextCompat.getColor(context, colorId);
    view.setTextColor(color);
  }

  public static <E> void setLockStatus(TextView view, Boolean status, Collection<E> collection) {
    int stringId = 0;
    int colorId = 0;

    final Context context = view.getContext();


    // Only an explicit true counts as locked; false and null both show the unlocked text in the
    // pending color.
    if (CommonUtils.isTrue(status)) { // lock
      colorId = R.color.colorApproved;
      stringId = R.string.common_locked;
    } else {
      colorId = R.color.colorPending;
      stringId = R.string.common_unlocked;
    }

    view.setText(stringId);
    int color = ContextCompat.getColor(context, colorId);
    view.setTextColor(color);
  }

  /**
   * Matches the status string against the ApprovalStatus names ignoring case, so any upper or
   * lower case spelling of a name selects that style. Null or an unmatched string returns early
   * and leaves the current text color and background untouched; the text itself is not set
   * anywhere in this method.
   */
  public static void setApprovalStatusStyle(TextView view, String status) {
    if (status == null) {
      return;
    }

    final Context context = view.getContext();
    int backgroundId;

    if (status.equalsIgnoreCase(ApprovalStatus.APPROVED.getName())) {
      view.setTextColor(ContextCompat.getColor(context, R.color.colorApprovalStatusApprovedTextColor));
      backgroundId = R.drawable.bg_status_approved;
    } else if (status.equalsIgnoreCase(ApprovalStatus.PENDING.getName())) {
      view.setTextColor(ContextCompat.getColor(context, R.color.colorApprovalStatusPendingTextColor));
      backgroundId = R.drawable.bg_status_pending;
    } else if (status.equalsIgnoreCase(ApprovalStatus.REJECTED.getName())) {
      view.setTextColor(ContextCompat.getColor(context, R.color.colorApprovalStatusRejectedTextColor));
      backgroundId = R.drawable.bg_status_rejected;
    } else if (status.equalsIgnoreCase(ApprovalStatus.FORWARDED.getName())) {
      view.setTextColor(ContextCompat.getColor(context, R.color.colorApprovalStatusForwardedTextColor));
      backgroundId = R.drawable.bg_status_forwarded;
    } else {
      return;
    }

    // backgroundId has no default value; every path that does not assign it returns before this
    // line, so the background changes only on a match.
    view.setBackgroundResource(backgroundId);
  }

  public static void setMonthFullNameFromCalendar(TextView view, Calendar value) {
    String monthFullName = DateUtils.getMonthFullName(value);
    view.setText(UiHelper.textOrDummy(view.getContext(), monthFullName));
  }

  public static void setMonthFullName(TextView view, String value) {
    // The string is reformatted into the full month name, a comma and the year before the
    // placeholder rule applies.
    String monthFullName = DateUtils.formatDateWithPattern(value, "MMMM, yyyy");
    view.setText(UiHelper.textOrDummy(view.getContext(), monthFullName));
  }

  public static void setMonthYearFromCalendar(TextView view, Calendar value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatMonthYear(value)));
  }

  public static void setTime(TextView view, Calendar value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatTime(value)));
  }

  public static void setDayName(TextView view, Calendar value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatDayName(value)));
  }

  public static void setLabeledAmount(TextView view, String label, Double amount) {
    // The amount is formatted by UiHelper.formatAmount and then inserted into the label template;
    // null is passed to the formatter as is, unlike setLabeledAmountOrZero, which turns it into
    // 0.0 first.
    view.setText(
        UiHelper.formatWithText(view.getContext(), label, UiHelper.formatAmount(view.getContext(), amount)));
  }

  public static void setLabeledText(TextView view, String label, String value) {
    view.setText(UiHelper.formatWithText(view.getContext(), label, value));
  }

  public static void setLabeledDate(TextView view, String label, String date) {
    view.setText(UiHelper.formatWithText(view.getContext(), label, DateUtils.formatDate(date)));
  }

  public static void setLabeledDateIfPresent(TextView view, String label, String date) {
    // Visibility depends on the raw date string, while the labeled text is built and set in both
    // cases, including when the view is hidden.
    view.setVisibility(CommonUtils.isNotEmpty(date) ? View.VISIBLE : View.GONE);
    view.setText(UiHelper.formatWithText(view.getContext(), label, DateUtils.formatDate(date)));
  }

  public static void setLabeledInteger(TextView view, String label, Integer value) {
    // The integer text passes through textOrDummy before it is inserted into the template, whereas
    // setLabeledText inserts its value unchanged.
    view.setText(
        UiHelper.formatWithText(
            view.getContext(), label, UiHelper.textOrDummy(view.getContext(), CommonUtils.integerToString(value))));
  }

  public static <T> void setLabeledObject(TextView view, String label, T value) {
    view.setText(UiHelper.formatLabeledObject(view.getContext(), label, value));
  }

  public static void setLabeledTexts(
      TextView view, String label, String text1, String text2) {
    view.setText(UiHelper.formatWithTexts(view.getContext(), label, text1, text2));
  }

  public static <T> void setValueObjectWithNullCheck(TextView view, String template, T text) {
    // Null hides the view and keeps its old text; otherwise the value's string form fills the
    // template through UiHelper.buildGrayLabeledText.
    boolean isVisible = CommonUtils.isNotNull(text);
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    if (isVisible) {
      view.setText(UiHelper.buildGrayLabeledText(view.getContext(), template, UiHelper.toStringOrEmpty(text)));
    }
  }

  public static void setReformattedDate(TextView view, String pattern1, String pattern2, String value) {
    // Empty input hides the view and skips DateUtils.reformatDate entirely, so no parse is
    // attempted on an empty string.
    boolean isVisible = CommonUtils.isNotEmpty(value);
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    if (isVisible) {
      view.setText(DateUtils.reformatDate(pattern1, pattern2, value));
    }
  }

  public static void setValueWithVisibility(
      TextView view, String template, String pattern1, String pattern2, String text) {
    // Same empty check as setReformattedDate; the reformatted date then passes through
    // toStringOrEmpty before it fills the template.
    boolean isVisible = CommonUtils.isNotEmpty(text);
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    if (isVisible) {
      String formattedDate = DateUtils.reformatDate(pattern1, pattern2, text);
      view.setText(
          UiHelper.buildGrayLabeledText(view.getContext(), template, UiHelper.toStringOrEmpty(formattedDate)));
    }
  }

  /**
   * Empty input goes to the placeholder path instead of HtmlCompat; non-empty input is parsed with
   * flags 0, the legacy mode, which separates block elements with blank lines.
   */
  public static void setHtml(TextView view, String html) {
    CharSequence text;
    if (CommonUtils.isEmpty(html)) {
      text = UiHelper.textOrDummy(view.getContext(), html);
    } else {
      text = HtmlCompat.fromHtml(html, 0);
    }
    view.setText(text);
  }

  public static void setTextOrDummyInt(TextView view, String text) {
    view.setText(UiHelper.textOrDummyInt(view.getContext(), text));
  }

  public static void setIntegerOrDummyInt(TextView view, Integer value) {
    view.setText(UiHelper.textOrDummyInt(view.getContext(), CommonUtils.integerToString(value)));
  }

  public static void setFormattedAmount(TextView view, Double value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), UiHelper.formatAmount(view.getContext(), value)));
  }

  public static void setPercentage(TextView view, Double value) {
    view.setText(
        UiHelper.textOrDummy(view.getContext(), UiHelper.formatPercentage(view.getContext(), value)));
  }

  public static void setCalendarText(TextView view, Calendar value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatDateMonthNameYear(value)));
  }

  public static void setDateTime(TextView view, Calendar value) {
    view.setText(UiHelper.textOrDummy(view.getContext(), DateUtils.formatDateTime12(value)));
  }

  /**
   * INVISIBLE rather than GONE keeps the view's space in the layout, so neighbouring views do not
   * move when the flag is false or null.
   */
  public static void setInvisibleUnlessFlag(View view, Boolean flag) {
    int visibility = View.INVISIBLE;
    if (CommonUtils.isTrue(flag)) {
      visibility = View.VISIBLE;
    }
    view.setVisibility(visibility);
  }

  /**
   * Like setStatus, but the forwarded state comes from a Boolean, so it shows the plain
   * common_forwarded string with no count; only an explicit true counts as forwarded, and it
   * matters only while status is null.
   */
  public static void setForwardedStatus(TextView view, Boolean status, Boolean forwarded) {
    int stringId = 0;
    int colorId = 0;

    final Context context = view.getContext();

    if (status == null) {
      if (CommonUtils.isTrue(forwarded)) {
        stringId = R.string.common_forwarded;
        colorId = R.color.colorForwarded;
      } else {
        stringId = R.string.common_pending;
        colorId = R.color.colorPending;
      }
    } else if (status) {
      stringId = R.string.common_approved;
      colorId = R.color.colorApproved;
    } else {
      stringId = R.string.common_rejected;
      colorId = R.color.colorRejected;
    }

    view.setText(stringId);
    int color = ContextCompat.getColor(context, colorId);
    view.setTextColor(color);
  }

  /**
   * The value is turned into a string first, so any type can decide visibility; an empty string
   * gives GONE, not INVISIBLE.
   */
  public static <T> void setVisibleIfNotEmpty(View view, T value) {
    String text = UiHelper.toStringOrEmpty(value);
    boolean isVisible = CommonUtils.isNotEmpty(text);

    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Visibility follows only the null check, while setText runs in both cases, so a hidden view
   * still receives the template formatted with a null value.
   */
  public static <T> void setPatternValueIfPresent(TextView view, String textPattern, T text) {
    boolean isVisible = CommonUtils.isNotNull(text);
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);

    view.setText(UiHelper.formatWithValue(textPattern, text));
  }

  /**
   * The text is written in both cases; a blank string hides the view with GONE.
   */
  public static <T> void setHideIfEmpty(TextView view, T value) {
    String text = UiHelper.toStringOrEmpty(value);
    boolean isInvisible = CommonUtils.isBlank(text);

    view.setVisibility(isInvisible ? View.GONE : View.VISIBLE);
    view.setText(text);
  }

  public static void setTextHideIfEmpty(TextView view, String text) {
    text = UiHelper.toStringOrEmpty(text);
    boolean isInvisible = CommonUtils.isBlank(text);

    view.setVisibility(isInvisible ? View.GONE : View.VISIBLE);
    view.setText(text);
  }

  /**
   * Only a true flag changes the view; false or null leaves the current text color and paint flags
   * as they are. The underline flag is ORed into the existing paint flags so the other flags are
   * kept.
   */
  public static void setLink(TextView view, Boolean link) {
    if (CommonUtils.isTrue(link)) {
      view.setTextColor(view.getContext().getResources().getColor(R.color.colorTextUrl));
      view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
  }

  public static <T> void setFormattedValue(TextView view, T value) {
    view.setText(UiHelper.formatTwoDecimals(view.getContext(), value));
  }

  public static void setAmount(TextView view, Double amount) {
    view.setText(UiHelper.textOrDummy(view.getContext(), UiHelper.formatDecimal(amount)));
  }

  /**
   * The amount is formatted by UiHelper.formatDoubleOrZero and inserted into the common_taka_tv
   * string resource as its format argument.
   */
  public static void setTaka(TextView view, Double taka) {
    view.setText(
        UiHelper.formatResourceWithText(
            view.getContext(), R.string.common_taka_tv, UiHelper.formatDoubleOrZero(view.getContext(), taka)));
  }

  public static void setUnit(TextView view, String unit) {
    view.setText(UiHelper.textOrSpace(view.getContext(), unit));
  }

  /**
   * Same branching as setStatus, including the zero-id guard that keeps the forwarded count text.
   */
  public static <E> void setApprovedStatus(TextView view, Boolean approved, Collection<E> collection) {
    int stringId = 0;
    int colorId = 0;

    final Context context = view.getContext();

    if (approved == null) {
      if (CommonUtils.isEmptyCollection(collection)) {
        stringId = R.string.common_pending;
        colorId = R.color.colorPending;
      } else {
        String forwarded =
            String.format(context.getString(R.string.forwarded_tv), collection.size());
        view.setText(forwarded);
        colorId = R.color.colorForwarded;
      }
    } else if (approved) {
      stringId = R.string.common_approved;
      colorId = R.color.colorApproved;
    } else {
      stringId = R.string.common_rejected;
      colorId = R.color.colorRejected;
    }

    if (stringId != 0) {
      view.setText(stringId);
    }
    int color = ContextCompat.getColor(context, colorId);
    view.setTextColor(color);
  }

  /**
   * Only Boolean.TRUE shows the view; false and null both give GONE. Many aliases below route
   * here.
   */
  public static void setVisibilityByFlag(View view, Boolean visibility) {
    view.setVisibility(CommonUtils.isTrue(visibility) ? View.VISIBLE : View.GONE);
  }

  /**
   * Base64-encodes the HTML and loads it as data, which keeps characters such as '#' and '%' in
   * the markup from being read as URL syntax. A null input loads an empty document.
   */
  public static void loadBase64Html(WebView webView, String html) {
    if (html == null) html = "";

    // NO_PADDING drops the trailing '=' characters; the encoded bytes are turned back into a
    // String because loadData takes the data as text.
    byte[] encodedBytes = Base64.encode(html.getBytes(), Base64.NO_PADDING);
    String encoded = new String(encodedBytes);

    webView.loadData(encoded, "text/html", "base64");
    // JavaScript is switched on after loadData is called; the setting stays on this WebView's
    // settings object and applies to its later loads too.
    webView.getSettings().setJavaScriptEnabled(true);
  }

  /**
   * Wraps the fragment in a full page with a device-width viewport and a stylesheet, configures
   * the WebView and its cookies, installs a client that routes link taps, and loads the page
   * against a fixed https base URL. A null fragment gives an empty body.
   */
  public static void loadHtmlContent(WebView webView, String htmlContent) {
    // The stylesheet caps images, iframes and .ql-video elements at the page width, wraps long pre
    // blocks, and indents .ql-indent-N by 3em times N, so .ql-indent-2 gets 6em; levels above 8
    // have no rule.
    String htmlData = "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
            "<style>" +
            "body {" +
            "font-size: 16px;" +
            "color: #333;" +
            "line-height: 1.6;" +
            "font-family: sans-serif;" +
            "margin: 0;" +
            "padding: 0;" +
            "}" +
            "img {" +
            "max-width: 100% !important;" +
            "height: auto !important;" +
            "}" +
            "iframe {" +
            "max-width: 100% !important;" +
            "border: none !important;" +
            "}" +
            ".ql-video {" +
                "max-width: 100% !important;" +
            "}" +
            "pre {" +
                "background: #f0f0f0;" +
                "padding: 10px;" +
                "border-radius: 4px;" +
                "overflow-x: auto;" +
                "white-space: pre-wrap;" +
                "word-wrap: break-word;" +
            "}" +
            ".ql-indent-1 { padding-left: 3em; }" +
            ".ql-indent-2 { padding-left: 6em; }" +
            ".ql-indent-3 { padding-left: 9em; }" +
            ".ql-indent-4 { padding-left: 12em; }" +
            ".ql-indent-5 { padding-left: 15em; }" +
            ".ql-indent-6 { padding-left: 18em; }" +
            ".ql-indent-7 { padding-left: 21em; }" +
            ".ql-indent-8 { padding-left: 24em; }" +
            "</style></head><body>" +
            (htmlContent != null ? htmlContent : "") +
            "</body></html>";

    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    // With overview mode and wide viewport both off, the page lays out at the width from the meta
    // viewport tag instead of being zoomed out to fit a wider layout.
    settings.setLoadWithOverviewMode(false);
    settings.setUseWideViewPort(false);

      settings.setAllowFileAccess(true);
      settings.setAllowContentAccess(true);
      // Embedded media waits for a user gesture before it starts playing.
      settings.setMediaPlaybackRequiresUserGesture(true);

      // Evita abrir popups
      settings.setJavaScriptCanOpenWindowsAutomatically(false);
      settings.setSupportMultipleWindows(false);

      // This mixed content mode lets the https-based page load http subresources as well.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      settings.setDatabaseEnabled(true);
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);

      // A fixed mobile browser user-agent string replaces the WebView default for the requests
      // this WebView makes.
      String desktopUserAgent =
          "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Mobile Safari/537.36";

      settings.setUserAgentString(desktopUserAgent);

      // CookieManager is one instance for the whole app, so accepting cookies here applies to
      // every WebView; third-party cookies are enabled for this WebView only, and flush writes the
      // cookie store to persistent storage.
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.setAcceptCookie(true);
      cookieManager.setAcceptThirdPartyCookies(webView, true);
      cookieManager.flush();

      webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

      webView.setWebChromeClient(new WebChromeClient());

      webView.setWebViewClient(new WebViewClient() {

          // Returns true when the URL is handled here and false when the WebView should load it
          // itself. A YouTube embed URL returns false and plays inside the page; other YouTube
          // URLs return true and open nothing; any other URL is handed to an ACTION_VIEW intent.
          private boolean handleUrl(WebView view, String url) {
              if (url == null) return false;

              if (url.contains("youtube.com/embed/")) {
                  return false;
              }

              if (url.contains("youtube.com") || url.contains("youtu.be")) {
                  return true;
              }

              // If no activity can take the intent or startActivity throws for any other reason,
              // false lets the WebView load the URL itself.
              try {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                  view.getContext().startActivity(intent);
                  return true;
              } catch (Exception e) {
                  return false;
              }
          }

          // Newer Android versions call this overload; a missing request or URL is treated as a
          // normal load.
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
              if (request == null || request.getUrl() == null) return false;

              return handleUrl(view, request.getUrl().toString());
          }

          // Older Android versions call the String overload instead, so both paths go through
          // handleUrl.
          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
              return handleUrl(view, url);
          }
      });

    // The fixed https base URL gives the page an https origin that relative links and resources
    // resolve against; with a null history URL the WebView uses its default.
    webView.loadDataWithBaseURL(
        "https://gateway.example/",
        htmlData,
        "text/html",
        "UTF-8",
        null
    );

    // The body CSS sets no background, so with a transparent WebView the host layout shows through
    // behind the text.
    webView.setBackgroundColor(Color.TRANSPARENT);
  }

  /**
   * The view's layout params must be LinearLayout.LayoutParams, which means a LinearLayout parent,
   * or the cast throws ClassCastException. Null or negative weights become 0, so -1.5 gives 0
   * while 0.75 is stored as 0.75f in the existing params object.
   */
  public static void setLayoutWeight(View view, Double weight) {
    if(weight == null || weight < 0) weight = 0.0;
    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    layoutParams.weight = weight.floatValue();
  }

  /**
   * Builds the text from the default locale's month names, so month 3 gives the third name
   * followed by a comma, a space and the year. Null leaves the view unchanged.
   */
  public static void setMonthYear(TextView view, YearMonth value) {
    if(value == null) return;
    // getMonths returns thirteen entries, the last one empty, so the month must lie in 1 to 12: 0
    // throws ArrayIndexOutOfBoundsException and 13 gives an empty name.
    String[] allMonthNames = new DateFormatSymbols().getMonths();
    // month is 1-based
    String monthName = allMonthNames[value.getMonth() - 1];
    String result = monthName + ", " + value.getYear();
    view.setText(result);
  }

  // The names the binding classes call these adapters by.


  // visibility

  public static void setVisible(View view, Boolean visible) {
    // Each visibility alias in this group delegates to setVisibilityByFlag or
    // setVisibleIfNotEmpty, so its null handling is that of the target.
    setVisibilityByFlag(view, visible);
  }

  public static void setVisibility(View view, Boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  /**
   * A boxed Boolean argument matches this generic overload without unboxing, so it decides by the
   * value's string form rather than by true or false.
   */
  public static <T> void setVisibilityIfPresent(View view, T value) {
    setVisibleIfNotEmpty(view, value);
  }

  /**
   * A primitive boolean argument selects this overload in preference to the generic one, since it
   * matches without boxing.
   */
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

  /**
   * Unlike the other plain text aliases, this writes the string unchanged, so null or empty shows
   * no placeholder.
   */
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
    setPatternValueIfPresent(view, template, value);
  }

  public static void bindTemplateAmount(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  /**
   * The amount comes before the template in these two methods; a null amount is shown as zero,
   * unlike bindTemplateAmount, which passes null on to the formatter.
   */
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

  /**
   * bindAmount and bindDoubleText use UiHelper.formatDecimal, while bindAmountLabel and
   * bindFormattedNumber below use UiHelper.formatAmount.
   */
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

  // more names

  public static void bindString(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindTextValue(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindLabel(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindBrandName(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindCurrencyLabel(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindNormalizedText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void setTitleText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void setHeaderText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void setValueText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void setNullableText(TextView view, String text) {
    setTextOrDummy(view, text);
  }

  public static void bindTextOrHide(TextView view, String text) {
    setTextHideIfEmpty(view, text);
  }

  public static <T> void setOptionalText(TextView view, T value) {
    setHideIfEmpty(view, value);
  }

  public static void bindTextOrHtml(TextView view, String html) {
    setHtml(view, html);
  }

  public static void bindVisibility(View view, Boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  public static void bindVisibilityBool(View view, Boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  public static void setVisibilityByNullableFlag(View view, Boolean visible) {
    setVisibilityByFlag(view, visible);
  }

  public static <T> void setVisibleIfPresent(View view, T value) {
    setVisibleIfNotEmpty(view, value);
  }

  public static void setInvisibleUnlessApproved(View view, Boolean approved) {
    setInvisibleUnlessFlag(view, approved);
  }

  public static void bindLinkStyle(TextView view, Boolean link) {
    setLink(view, link);
  }

  public static void setHighlighted(TextView view, Boolean highlighted) {
    setLink(view, highlighted);
  }

  public static void bindLabeledText(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void bindLabelledText(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void bindFormattedText(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void setLabelText(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void setLabeledValue(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void setPrefixedText(TextView view, String label, String value) {
    setLabeledText(view, label, value);
  }

  public static void bindTemplateStringPair(TextView view, String label, String value1, String value2) {
    setLabeledTexts(view, label, value1, value2);
  }

  public static void bindTemplateDate(TextView view, String label, String date) {
    setLabeledDate(view, label, date);
  }

  public static void bindTemplateInteger(TextView view, String label, Integer value) {
    setLabeledInteger(view, label, value);
  }

  public static void setFormattedCount(TextView view, String label, Integer count) {
    setLabeledInteger(view, label, count);
  }

  public static <T> void bindTemplateObject(TextView view, String label, T value) {
    setLabeledObject(view, label, value);
  }

  public static <T> void bindOptionalTemplate(TextView view, String template, T value) {
    setPatternValueIfPresent(view, template, value);
  }

  public static void bindOptionalTemplateFormatted(
      TextView view, String template, String pattern1, String pattern2, String text) {
    // Empty text becomes null, so setPatternValueIfPresent hides the view, and reformatDate runs
    // only for non-empty input.
    setPatternValueIfPresent(view, template, CommonUtils.isNotEmpty(text) ? DateUtils.reformatDate(pattern1, pattern2, text) : null);
  }

  public static void bindOptionalFormatted(TextView view, String pattern1, String pattern2, String value) {
    setReformattedDate(view, pattern1, pattern2, value);
  }

  public static void bindReformattedDate(TextView view, String pattern1, String pattern2, String value) {
    setReformattedDate(view, pattern1, pattern2, value);
  }

  public static void bindAmountText(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void bindFormattedAmount(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void bindTemplateNumber(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void setFormattedNumber(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void setLabeledNumber(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void setPrefixedAmount(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }

  public static void bindInteger(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void bindNumber(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void bindSequenceNumber(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void setIntegerText(TextView view, Integer value) {
    setIntegerOrDummy(view, value);
  }

  public static void bindDouble(TextView view, Double value) {
    setAmount(view, value);
  }

  public static void setDoubleText(TextView view, Double value) {
    setAmount(view, value);
  }

  public static <T> void setNumberText(TextView view, T value) {
    setFormattedValue(view, value);
  }

  public static void setPercentText(TextView view, Double value) {
    setPercentage(view, value);
  }

  public static void bindQuantity(TextView view, Double quantity) {
    setIntegralAmount(view, quantity);
  }

  public static void bindQuantityText(TextView view, Double quantity) {
    setIntegralAmount(view, quantity);
  }

  public static void setQuantity(TextView view, Double quantity) {
    setIntegralAmount(view, quantity);
  }

  public static void setQuantityText(TextView view, Double quantity) {
    setIntegralAmount(view, quantity);
  }

  public static void bindDate(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void bindDateValue(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void bindCalendar(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void setDateText(TextView view, Calendar date) {
    setDate(view, date);
  }

  public static void setCalendarSubText(TextView view, Calendar date) {
    setDayName(view, date);
  }

  public static void bindDateRange(TextView view, Calendar start, Calendar end) {
    setDateRange(view, start, end);
  }

  public static void bindDateTime(TextView view, String value) {
    setParsedDateTime(view, value);
  }

  public static void setDateTextOrHide(TextView view, String date) {
    // Visibility is decided on the raw string before formatting; setFormattedDate still writes the
    // text, so it is set even while the view is hidden.
    view.setVisibility(CommonUtils.isNotEmpty(date) ? View.VISIBLE : View.GONE);
    setFormattedDate(view, date);
  }

  /**
   * The day of the month, as the calendar strips show it under the weekday.
   */
  public static void bindMonthDate(TextView view, Calendar date) {
    // The null check happens before the call, so getDayOfMonthString is reached only with a real
    // Calendar; a null date goes straight to textOrDummy.
    view.setText(UiHelper.textOrDummy(view.getContext(), date == null ? null : DateUtils.getDayOfMonthString(date)));
  }

  public static void bindWeekDate(TextView view, Calendar date) {
    setDayName(view, date);
  }

  public static void bindYearDate(TextView view, Calendar date) {
    setMonthYearFromCalendar(view, date);
  }

  public static void bindMonthString(TextView view, String yearMonth) {
    setMonthFullName(view, yearMonth);
  }

  public static void bindMonthYear(TextView view, YearMonth yearMonth) {
    setMonthYear(view, yearMonth);
  }

  public static void bindApprovalStatus(TextView view, Boolean approved) {
    setApprovalStatus(view, approved);
  }

  /**
   * Only this overload, with the collection, can show the forwarded count; the Boolean-only
   * overload above goes to setApprovalStatus.
   */
  public static <E> void bindApprovalStatus(TextView view, Boolean approved, Collection<E> approvals) {
    setStatus(view, approved, approvals);
  }

  public static void setApprovalText(TextView view, Boolean approved) {
    setApprovalStatus(view, approved);
  }

  public static <E> void setApprovalStatusOrHide(TextView view, Boolean approved, Collection<E> approvals) {
    setStatus(view, approved, approvals);
  }

  public static <E> void setTextLabelApprovalStatus(TextView view, Boolean approved, Collection<E> approvals) {
    setStatus(view, approved, approvals);
  }

  public static <E> void bindForwardStatus(TextView view, Boolean approved, Collection<E> forwards) {
    setStatus(view, approved, forwards);
  }

  public static void bindForwardedState(TextView view, Boolean approved, Boolean forwarded) {
    setForwardedStatus(view, approved, forwarded);
  }

  public static <E> void bindLockStatus(TextView view, Boolean locked, Collection<E> approvals) {
    setLockStatus(view, locked, approvals);
  }

  public static void bindStatusStyle(TextView view, String status) {
    setApprovalStatusStyle(view, status);
  }

  public static void setStatusStyle(TextView view, String status) {
    setApprovalStatusStyle(view, status);
  }

  public static void loadHtml(WebView webView, String html) {
    loadHtmlContent(webView, html);
  }

  public static void setFormattedText(TextView view, String template, double amount) {
    // The primitive double is boxed to a Double for setLabeledAmount, so it cannot be null on this
    // path; which setFormattedText overload runs depends on the argument's static type.
    setLabeledAmount(view, template, amount);
  }

  public static void setFormattedText(TextView view, String template, Long value) {
    // Null stays null rather than the text "null" that String.valueOf would produce for a null
    // Long.
    setLabeledText(view, template, value != null ? String.valueOf(value) : null);
  }

  public static void setFormattedDate(TextView view, String pattern1, String pattern2, String value) {
    // The four-argument form reformats between two patterns, while the two-argument
    // setFormattedDate formats a single string with DateUtils.formatDate.
    setReformattedDate(view, pattern1, pattern2, value);
  }

  public static void bindFormattedNumber(TextView view, String template, Double amount) {
    setLabeledAmount(view, template, amount);
  }
}
