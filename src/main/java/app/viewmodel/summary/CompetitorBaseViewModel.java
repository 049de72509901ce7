package app.viewmodel.summary;

import androidx.lifecycle.k0_2;

/**
 * Has no members of its own; it only serves as a shared base type.
 */
public class CompetitorBaseViewModel extends k0_2 {
}
