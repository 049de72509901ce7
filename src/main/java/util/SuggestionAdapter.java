package util;

import android.content.Context;

import java.util.List;

/**
 * The suggestion list of app.util.SuggestionAdapter under the name the Rx survey screen uses.
 */
public class SuggestionAdapter extends app.util.SuggestionAdapter {

    public SuggestionAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }
}
