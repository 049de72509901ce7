/*
 * Declares an empty ViewModel subclass that adds no fields or methods.
 */
package app.viewmodel.summary;

import androidx.lifecycle.ViewModel;

public class CompetitorBaseViewModel extends ViewModel {
}
