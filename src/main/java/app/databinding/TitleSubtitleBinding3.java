/*
 * Base binding with no views of its own. It holds a title and a subtitle string that a subclass
 * sets through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding3 extends ViewDataBinding {

    protected String title;
    protected String subtitle;

    protected TitleSubtitleBinding3(Object object, View root, int localFieldCount) {
        super(object, root, localFieldCount);
    }

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

}
