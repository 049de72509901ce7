package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.NoticeBoardDTO;

/**
 * Binding base for one notice board entry with title, date and body views.
 */
public abstract class NoticeBoardBinding2 extends ViewDataBinding {

  /**
   * Null until setNoticeBoard is called, so expressions reading it must allow null.
   */
  protected NoticeBoardDTO mNoticeBoard;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView bodyText;

  protected NoticeBoardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.bodyText = bodyText;
  }

  public abstract void setNoticeBoard(NoticeBoardDTO noticeBoard);
}
