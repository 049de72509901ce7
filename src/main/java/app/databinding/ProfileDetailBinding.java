/*
 * Abstract binding for a detail layout with an avatar image and fourteen text views covering name,
 * code, contact details, address parts, type, status, two dates and a note. It has two bindable
 * inputs, an OrderRecord and a boolean flag. A subclass passes all fifteen views to the
 * constructor and implements setItem and setFlag; this class itself writes nothing to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.OrderRecord;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mAvatarView;
    @NonNull
    public final TextView mNameView;
    @NonNull
    public final TextView mCodeView;
    @NonNull
    public final TextView mPhoneView;
    @NonNull
    public final TextView mEmailView;
    @NonNull
    public final TextView mAddressView;
    @NonNull
    public final TextView mCityView;
    @NonNull
    public final TextView mStateView;
    @NonNull
    public final TextView mCountryView;
    @NonNull
    public final TextView mZipView;
    @NonNull
    public final TextView mTypeView;
    @NonNull
    public final TextView mStatusView;
    @NonNull
    public final TextView mDateView;
    @NonNull
    public final TextView mUpdatedView;
    @NonNull
    public final TextView mNoteView;

    /**
     * Its setter takes a nullable record, so subclasses must handle the case where no record is
     * set.
     */
    @Bindable
    protected OrderRecord mItem;
    /**
     * A primitive, so it is false until setFlag changes it.
     */
    @Bindable
    protected boolean mFlag;

    protected ProfileDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView avatarView,
            TextView nameView,
            TextView codeView,
            TextView phoneView,
            TextView emailView,
            TextView addressView,
            TextView cityView,
            TextView stateView,
            TextView countryView,
            TextView zipView,
            TextView typeView,
            TextView statusView,
            TextView dateView,
            TextView updatedView,
            TextView noteView
    ) {
        // The superclass is initialised first; the fifteen final view fields are then assigned
        // once each, in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.mAvatarView = avatarView;
        this.mNameView = nameView;
        this.mCodeView = codeView;
        this.mPhoneView = phoneView;
        this.mEmailView = emailView;
        this.mAddressView = addressView;
        this.mCityView = cityView;
        this.mStateView = stateView;
        this.mCountryView = countryView;
        this.mZipView = zipView;
        this.mTypeView = typeView;
        this.mStatusView = statusView;
        this.mDateView = dateView;
        this.mUpdatedView = updatedView;
        this.mNoteView = noteView;
    }

    public abstract void setItem(@Nullable OrderRecord item);

    public abstract void setFlag(boolean flag);
}
