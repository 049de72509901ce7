/*
 * Declares the abstract binding base for an exam info card: the card, a details LinearLayout, and
 * title and date TextViews, all passed positionally by a subclass. A setter hands the ExamInfoDTO
 * to the protected examInfo field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalveno.generic.dto.examV2.ExamInfoDTO;

public abstract class ExamInfoCardBinding extends ViewDataBinding {

    protected ExamInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView examCard, LinearLayout linearLayout,
                                  TextView examTitleText, TextView examDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examCard = examCard;
        // The second view argument, named linearLayout, is stored as examDetailsLayout.
        this.examDetailsLayout = linearLayout;
        this.examTitleText = examTitleText;
        this.examDateText = examDateText;
    }

    public final CardView examCard;

    public final LinearLayout examDetailsLayout;

    public final TextView examTitleText;

    public final TextView examDateText;

    public abstract void setExamInfo(ExamInfoDTO examInfo);

    protected ExamInfoDTO examInfo;

}
