package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.model3.EntityRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SingleSelectAdapterTest {

    private final EntityRef dhaka = new EntityRef(1L, "Dhaka North");
    private final EntityRef khulna = new EntityRef(2L, "Khulna");

    @Test
    public void choosingAnItemReplacesTheSelection() {
        List<EntityRef> selected = new ArrayList<>(Arrays.asList(new EntityRef(1L, "stored copy")));
        EntityRef[] chosen = {null};
        SingleSelectAdapter adapter = new SingleSelectAdapter(
                RuntimeEnvironment.getApplication(), item -> chosen[0] = item,
                Arrays.asList(dhaka, khulna), selected);

        // Selection is by id, not by object.
        assertTrue(adapter.isSelected(dhaka));
        assertFalse(adapter.isSelected(khulna));

        adapter.onItemClick(khulna);
        assertSame(khulna, chosen[0]);
        assertEquals(Arrays.asList(khulna), selected);
        assertFalse(adapter.isSelected(dhaka));
        assertTrue(adapter.isSelected(khulna));
    }

    @Test
    public void searchNarrowsTheListByName() {
        SingleSelectAdapter adapter = new SingleSelectAdapter(
                RuntimeEnvironment.getApplication(), null,
                Arrays.asList(dhaka, khulna), null);

        adapter.getFilter().filter("NORTH");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getItemCount());

        adapter.getFilter().filter("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());
    }
}
