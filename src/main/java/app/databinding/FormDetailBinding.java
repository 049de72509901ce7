/*
 * Declares the abstract binding base for a long proposal form screen. It holds a title, subtitle
 * and submit button, four images, six layouts, a scroll view, label and value TextViews numbered
 * first through twenty-third, and six divider views. A concrete subclass must pass all of these
 * positionally in the constructor's exact order. It then implements the five setters, which take a
 * title, two proposal view models, and editable and loading flags, and keeps them in the protected
 * fields its own bindings read. The base only holds references and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.doctor.proposal.ui.ProposalCreateViewModel;
import app.doctor.proposal.ui.ProposalSelectionViewModel;

public abstract class FormDetailBinding extends ViewDataBinding {

    /**
     * The parameters are not grouped by type: dividers sit between the pairs, and divider1 comes
     * after seventhLabel but before seventhValue. A subclass that listed views by field order
     * instead of this signature would bind the wrong views. Each argument is stored into a final
     * field, so these references cannot be replaced after construction.
     */
    protected FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Button submitButton, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, ScrollView mainScrollView, TextView firstLabel, TextView firstValue, TextView secondLabel, TextView secondValue, TextView thirdLabel, TextView thirdValue, TextView fourthLabel, TextView fourthValue, TextView fifthLabel, TextView fifthValue, TextView sixthLabel, TextView sixthValue, TextView seventhLabel, View divider1, TextView seventhValue, TextView eighthLabel, TextView eighthValue, TextView ninthLabel, TextView ninthValue, TextView tenthLabel, TextView tenthValue, TextView eleventhLabel, TextView eleventhValue, View divider2, TextView twelfthLabel, TextView twelfthValue, TextView thirteenthLabel, TextView thirteenthValue, TextView fourteenthLabel, TextView fourteenthValue, TextView fifteenthLabel, TextView fifteenthValue, TextView sixteenthLabel, TextView sixteenthValue, TextView seventeenthLabel, TextView seventeenthValue, View divider3, TextView eighteenthLabel, TextView eighteenthValue, View divider4, TextView nineteenthLabel, TextView nineteenthValue, TextView twentiethLabel, View divider5, TextView twentyFirstLabel, TextView twentyFirstValue, TextView twentySecondLabel, TextView twentySecondValue, TextView twentyThirdLabel, TextView twentyThirdValue, View divider6) {
        // _localFieldCount is forwarded unchanged; this base registers no observables of its own,
        // so the count is whatever the subclass declares.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.mainScrollView = mainScrollView;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
        this.fourthLabel = fourthLabel;
        this.fourthValue = fourthValue;
        this.fifthLabel = fifthLabel;
        this.fifthValue = fifthValue;
        this.sixthLabel = sixthLabel;
        this.sixthValue = sixthValue;
        this.seventhLabel = seventhLabel;
        this.divider1 = divider1;
        this.seventhValue = seventhValue;
        this.eighthLabel = eighthLabel;
        this.eighthValue = eighthValue;
        this.ninthLabel = ninthLabel;
        this.ninthValue = ninthValue;
        this.tenthLabel = tenthLabel;
        this.tenthValue = tenthValue;
        this.eleventhLabel = eleventhLabel;
        this.eleventhValue = eleventhValue;
        this.divider2 = divider2;
        this.twelfthLabel = twelfthLabel;
        this.twelfthValue = twelfthValue;
        this.thirteenthLabel = thirteenthLabel;
        this.thirteenthValue = thirteenthValue;
        this.fourteenthLabel = fourteenthLabel;
        this.fourteenthValue = fourteenthValue;
        this.fifteenthLabel = fifteenthLabel;
        this.fifteenthValue = fifteenthValue;
        this.sixteenthLabel = sixteenthLabel;
        this.sixteenthValue = sixteenthValue;
        this.seventeenthLabel = seventeenthLabel;
        this.seventeenthValue = seventeenthValue;
        this.divider3 = divider3;
        this.eighteenthLabel = eighteenthLabel;
        this.eighteenthValue = eighteenthValue;
        this.divider4 = divider4;
        this.nineteenthLabel = nineteenthLabel;
        this.nineteenthValue = nineteenthValue;
        this.twentiethLabel = twentiethLabel;
        this.divider5 = divider5;
        this.twentyFirstLabel = twentyFirstLabel;
        this.twentyFirstValue = twentyFirstValue;
        this.twentySecondLabel = twentySecondLabel;
        this.twentySecondValue = twentySecondValue;
        this.twentyThirdLabel = twentyThirdLabel;
        this.twentyThirdValue = twentyThirdValue;
        this.divider6 = divider6;
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final Button submitButton;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final LinearLayout fifthLayout;

    public final LinearLayout sixthLayout;

    public final ScrollView mainScrollView;

    public final TextView firstLabel;

    public final TextView firstValue;

    public final TextView secondLabel;

    public final TextView secondValue;

    public final TextView thirdLabel;

    public final TextView thirdValue;

    public final TextView fourthLabel;

    public final TextView fourthValue;

    public final TextView fifthLabel;

    public final TextView fifthValue;

    public final TextView sixthLabel;

    public final TextView sixthValue;

    public final TextView seventhLabel;

    /**
     * A plain View rather than a TextView, so through this field only its generic View properties
     * such as visibility can be changed, not its text.
     */
    public final View divider1;

    public final TextView seventhValue;

    public final TextView eighthLabel;

    public final TextView eighthValue;

    public final TextView ninthLabel;

    public final TextView ninthValue;

    public final TextView tenthLabel;

    public final TextView tenthValue;

    public final TextView eleventhLabel;

    public final TextView eleventhValue;

    public final View divider2;

    public final TextView twelfthLabel;

    public final TextView twelfthValue;

    public final TextView thirteenthLabel;

    public final TextView thirteenthValue;

    public final TextView fourteenthLabel;

    public final TextView fourteenthValue;

    public final TextView fifteenthLabel;

    public final TextView fifteenthValue;

    public final TextView sixteenthLabel;

    public final TextView sixteenthValue;

    public final TextView seventeenthLabel;

    public final TextView seventeenthValue;

    public final View divider3;

    public final TextView eighteenthLabel;

    public final TextView eighteenthValue;

    public final View divider4;

    public final TextView nineteenthLabel;

    public final TextView nineteenthValue;

    /**
     * Unlike the other numbered labels, twentiethLabel has no value partner; the next view in the
     * constructor order is divider5.
     */
    public final TextView twentiethLabel;

    public final View divider5;

    public final TextView twentyFirstLabel;

    public final TextView twentyFirstValue;

    public final TextView twentySecondLabel;

    public final TextView twentySecondValue;

    public final TextView twentyThirdLabel;

    public final TextView twentyThirdValue;

    public final View divider6;

    /**
     * The base declares only the contract; storing the value and requesting a rebind are left to
     * the subclass.
     */
    public abstract void setTitle(String title);

    /**
     * Takes a ProposalCreateViewModel, while setSelectedStatus takes a ProposalSelectionViewModel,
     * so the two model fields have different types and cannot be swapped.
     */
    public abstract void setSelectedItem(ProposalCreateViewModel selectedItem);

    /**
     * setEditable and setLoading store into fields named isEditable and isLoading, not into fields
     * matching their setter names.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setLoading(boolean loading);

    public abstract void setSelectedStatus(ProposalSelectionViewModel selectedStatus);

    /**
     * Protected so the subclass can read them when it binds; they hold null or false until the
     * matching setter runs.
     */
    protected ProposalCreateViewModel selectedItem;
    protected boolean isEditable;
    protected boolean isLoading;
    protected ProposalSelectionViewModel selectedStatus;
    protected String title;

}
