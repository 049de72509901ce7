package app.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuEntryTest {

    private static MenuEntry throughParcel(MenuEntry item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MenuEntry copy = MenuEntry.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void aMenuSurvivesTheFragmentArguments() {
        Bundle args = new Bundle();
        args.putInt("TYPE", 4);
        MenuEntry navigation = new MenuEntry(11, 22, 33, args);
        navigation.setCountKey("PendingDoctorCount");
        MenuEntry copy = throughParcel(navigation);
        assertEquals(11, copy.getTitleRes());
        assertEquals(22, copy.getIcon());
        assertEquals(33, copy.getNavigationId());
        assertEquals(4, copy.getArguments().getInt("TYPE"));
        assertEquals("PendingDoctorCount", copy.getKey());
        assertFalse(copy.isLocalIcon());

        MenuEntry activity = new MenuEntry(11, 22, Activity.class, null, true);
        copy = throughParcel(activity);
        assertEquals(0, copy.getDestinationId());
        assertEquals(Activity.class, copy.getActivityClass());
        assertTrue(copy.isLocalIcon());
    }
}
