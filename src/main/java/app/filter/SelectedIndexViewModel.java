/*
 * Keeps one selected index, starting at 0, while the view model's scope lives.
 */
package app.filter;

import androidx.lifecycle.ViewModel;

public class SelectedIndexViewModel extends ViewModel {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
