/*
 * Binds one notice-board entry onto four views: the announcement as text or HTML, the DTO's title
 * as the body text, and the visibility of an image label and a date text, driven by whether the
 * image string has text and by the seen flag. Bit 0x1 marks a new notice and 0x2 a full rebind.
 * Both blocks in executeBindings test mask 0x3, so any change rebinds all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBinder;
import app.util.CommonUtils;

import com.dalveno.generic.dto.NoticeBoardDTO;

public class NoticeBoardItemBinding extends NoticeBoardBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private final TextView imageLabel;

    private long dirtyFlags;

    public NoticeBoardItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private NoticeBoardItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The superclass takes the three text views it exposes; the root and the image label stay
        // private here.
        super(dataBindingComponent, view, 0, (TextView) array[2], (TextView) array[4], (TextView) array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        (this.imageLabel = (TextView) array[3]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setNoticeBoard(final NoticeBoardDTO noticeBoard) {
        this.mNoticeBoard = noticeBoard;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean hasText = false;
        Boolean seen = null;
        String image = null;
        String announcement = null;
        String body = null;
        final NoticeBoardDTO noticeBoard = this.mNoticeBoard;
        // With a null notice every value stays null and hasText is still computed from a null
        // image, so all four views are rebound from null values.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (noticeBoard != null) {
                announcement = noticeBoard.getAnnouncement();
                body = noticeBoard.getTitle();
                image = noticeBoard.getImage();
                seen = noticeBoard.getSeen();
            }
            // Only the presence of an image string is used; the image itself is not loaded here.
            hasText = CommonUtils.hasText(image);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBinder.setVisibilityByFlag(this.imageLabel, hasText);
            TextViewBinder.bindTextOrHtml(this.titleText, announcement);
            TextViewBinder.setVisibilityByFlag(this.dateText, seen);
            TextViewBinder.bindText(this.bodyText, body);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x3 mask picks up.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 284 is the notice; any other id returns false.
        if (284 == variableId) {
            setNoticeBoard((NoticeBoardDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
