package app.model3;

import android.content.Intent;

/**
 * Menu entry that carries an Intent alongside its name and id; the intent has no setter.
 */
public class IntentNavItem extends MenuEntry {
    private Intent intent;

    public IntentNavItem(String name, int id, Intent intent) {
        super(name, id);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
