package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import adapters.TextBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    @Test
    public void presenceDecidesVisibility() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());

        BindingAdapters.setVisibilityIfPresent(view, "Gulshan");
        assertEquals(View.VISIBLE, view.getVisibility());
        BindingAdapters.setVisibilityIfPresent(view, (String) null);
        assertEquals(View.GONE, view.getVisibility());
        // A flag is shown by its value, not by being present.
        BindingAdapters.setVisibilityIfPresent(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        BindingAdapters.setVisibilityIfPresent(view, false);
        assertEquals(View.GONE, view.getVisibility());

        TextBindingAdapter.setTextOrHide(view, "Banani");
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Banani", view.getText().toString());
        TextBindingAdapter.setTextOrHide(view, " ");
        assertEquals(View.GONE, view.getVisibility());
    }
}
