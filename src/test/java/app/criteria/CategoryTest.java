package app.criteria;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import app.model.Beat;

import org.junit.Test;

public class CategoryTest {

    private static Beat beat(Long id) {
        Beat beat = new Beat();
        beat.setId(id);
        return beat;
    }

    @Test
    public void changesAreReportedOnlyWhenTheSalesCentreChanges() {
        Category category = new Category();
        int[] changes = {0};
        category.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes[0]++;
            }
        });

        category.setType(null);
        assertEquals(0, changes[0]);
        category.setType(beat(7L));
        assertEquals(1, changes[0]);
        // Another object for the same sales centre is no change.
        category.setType(beat(7L));
        assertEquals(1, changes[0]);
        category.setType(beat(8L));
        assertEquals(2, changes[0]);
        category.setType(null);
        assertEquals(3, changes[0]);
    }
}
