package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void appendsTheNextPageAndMatchesRepliesToTheirRequest() {
        List<String> shown = Arrays.asList("a", "b");
        assertEquals(Arrays.asList("a", "b", "c"), CommonUtils.mergeLists(shown, Collections.singletonList("c")));
        assertEquals(Collections.singletonList("c"), CommonUtils.merge(null, Collections.singletonList("c")));
        assertEquals(shown, CommonUtils.mergeLists(shown, null));

        // A request tag is an Integer; the reply may carry it as a number or as its text.
        Integer tag = 1234;
        assertTrue(CommonUtils.isSameRequest(1234, tag));
        assertTrue(CommonUtils.isEqual("1234", tag));
        assertTrue(CommonUtils.isSameId(7L, 7L));
        assertFalse(CommonUtils.isSameRequest(1235, tag));
        assertFalse(CommonUtils.isEqual(null, tag));
    }

    @Test
    public void searchesAndValidatesInput() {
        assertTrue(CommonUtils.contains("Square Pharma", "pharma"));
        assertFalse(CommonUtils.contains(null, "pharma"));
        assertTrue(CommonUtils.isValidLocation(23.78, 90.41));
        assertFalse(CommonUtils.isValidLocation(0.0, 90.41));
        assertTrue(CommonUtils.isLocationMissing(null, 90.41));
        assertEquals(12.5, CommonUtils.parseDouble(" 12.5"), 0.0);
        assertEquals(0.0, CommonUtils.parseAmount("12,5"), 0.0);
        assertFalse(CommonUtils.isNumeric("abc"));
        assertEquals(2.68, CommonUtils.round(2.678, true), 0.0);
        assertEquals(0.0, CommonUtils.amountOrZero(null, true), 0.0);
    }

    @Test
    public void comparesAppVersionsForTheUpdateCheck() {
        assertEquals(1, CommonUtils.compareVersions("2.33.0", "2.32.2"));
        assertEquals(2, CommonUtils.compareVersions("2.32.2", "2.32.10"));
        assertEquals(0, CommonUtils.compareVersions("2.32", "2.32.0"));
    }

    @Test
    public void buildsImageUrlsFromStoredNames() {
        assertEquals("https://gateway.example/pharmaws/doctor/7.jpg", CommonUtils.buildImageUrl("doctor/7.jpg"));
        assertEquals("https://cdn.example/x.png", CommonUtils.toImageUrl("https://cdn.example/x.png"));
        assertEquals("/data/user/0/x.jpg", CommonUtils.getImageUrl("/data/user/0/x.jpg"));
        assertNull(CommonUtils.buildImageUrl(" "));
    }
}
