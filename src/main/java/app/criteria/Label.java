/*
 * Holds one text value for data binding and notifies only when CommonUtils.equalStrings reports
 * that the new text differs.
 */
package app.criteria;

import androidx.databinding.BaseObservable;
import app.util.CommonUtils;

public class Label extends BaseObservable {

    private String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        if (!CommonUtils.equalStrings(this.text, text)) {
            this.text = text;
            this.notifyPropertyChanged(160);
        }
    }

}
