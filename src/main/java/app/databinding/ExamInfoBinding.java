/*
 * Abstract binding for an exam info card: it holds the card, its content layout, the title, date
 * and score text views, and the protected examInfo variable. A concrete subclass passes the mapped
 * views through the constructor and implements setExamInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;

public abstract class ExamInfoBinding extends ViewDataBinding {
    // views
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final TextView dateTextView;
    public final TextView scoreTextView;
    public final TextView titleTextView;
    // variables
    protected ExamInfoDTO examInfo;

    /**
     * The argument order differs from the field order: the title view comes first, before the
     * card.
     */
    protected ExamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , CardView cardView
        , LinearLayout contentLayout
        , TextView dateTextView
        , TextView scoreTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.dateTextView = dateTextView;
        this.scoreTextView = scoreTextView;
    }

    public abstract void setExamInfo(ExamInfoDTO ExamInfo);
}
