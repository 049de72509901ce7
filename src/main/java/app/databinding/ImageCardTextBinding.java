/*
 * Binds a title and a subtitle string to an image card. The title is written into a TextView, and
 * the subtitle decides through FlagUtil whether the image and the second text view are visible.
 * Bits 0x1 and 0x2 mark title and subtitle changes and 0x4 a full invalidation, so each view group
 * is refreshed only when its own input or everything changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import app.util.FlagUtil;
import adapters.TextBindingAdapters;

public class ImageCardTextBinding extends ImageTextItemBinding2  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView card;
    private final TextView title2;
    private final TextView subtitle2;
    private long mDirtyFlags = -1L;

    public ImageCardTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageCardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes the inherited imageView; indices 0 to 2 are the card and the two
        // text views kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[3]
        );
        imageView.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.title2 = (TextView) bindings[1];
        this.title2.setTag(null);
        this.subtitle2 = (TextView) bindings[2];
        this.subtitle2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        long dirtyFlagsForTitle = dirtyFlags & 0x5L;
        // With only setSubtitle called the flags are 0x2, so 0x2 & 0x6 recomputes visibility and
        // 0x2 & 0x5 = 0 leaves the title untouched.
        long dirtyFlagsForSubtitle = dirtyFlags & 0x6L;
        // Both flags start false and are replaced only inside the subtitle branch. They are used
        // only in the matching branch below, so the defaults never reach a view.
        boolean showSubtitle = false;
        boolean showImage = false;

        if (dirtyFlagsForSubtitle != 0L) {
            // read FlagUtil.isTextShown(subtitle)
            showSubtitle = FlagUtil.isTextShown(subtitle);
            // read FlagUtil.isImageShown(subtitle)
            showImage = FlagUtil.isImageShown(subtitle);
        }

        // The image and subtitle2 both take their visibility from the same subtitle string, each
        // through its own FlagUtil test.
        if (dirtyFlagsForSubtitle != 0L) {
            BindingAdapters.setVisibilityByFlag(this.imageView, showImage);
            BindingAdapters.setVisibilityByFlag(this.subtitle2, showSubtitle);
        }
        if (dirtyFlagsForTitle != 0L) {
            TextBindingAdapters.bindText(this.title2, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (257 == variableId) {
            setTitle((String) variable);
        }
        else if (279 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
