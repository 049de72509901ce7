package savedinfo;

import androidx.lifecycle.ViewModel;

/**
 * View model of the saved-info screen; the screen keeps no state of its own.
 */
public class SavedInfoViewModel extends ViewModel {
}
