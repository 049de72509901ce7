package app.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.TourPlanDTO;
import com.dalveno.generic.dto.TourPlanStartEndPointDTO;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TourPlanDayTest {

    @Test
    public void eachDayKeepsItsOwnDateWhileTheMonthIsWalked() {
        Calendar walker = new GregorianCalendar(2024, Calendar.MARCH, 1);
        TourPlanDay first = new TourPlanDay(walker);
        walker.add(Calendar.DATE, 1);
        TourPlanDay second = new TourPlanDay(walker);

        assertEquals(1, first.getDate().get(Calendar.DATE));
        assertEquals(2, second.getDate().get(Calendar.DATE));
    }

    @Test
    public void approvedDaysCannotBeChanged() {
        TourPlanDay day = new TourPlanDay(Calendar.getInstance());
        day.setPermissions(true, null);
        assertTrue(day.getFlagB());
        day.setPermissions(true, Boolean.FALSE);
        assertTrue(day.getFlagB());
        day.setPermissions(true, Boolean.TRUE);
        assertFalse(day.getFlagB());
        day.setPermissions(false, null);
        assertFalse(day.getFlagB());
    }

    @Test
    public void routeAndPointsFollowWhatTheDayHolds() {
        TourPlanDay day = new TourPlanDay(Calendar.getInstance());
        assertFalse(day.hasRoute());
        assertFalse(day.getHighlighted());
        assertFalse(day.hasStartingPoint());

        day.getTourPlans().add(new TourPlanDTO());
        assertTrue(day.hasRoute());
        assertTrue(day.getHighlighted());

        TourPlanStartEndPointDTO points = new TourPlanStartEndPointDTO();
        points.setStartChemist(new ChemistDTO());
        day.setStartEndPoint(points);
        assertTrue(day.hasStartingPoint());
        assertFalse(day.hasEndingPoint());
        points.setEndDoctor(new DoctorDTO());
        assertTrue(day.hasEndingPoint());
    }
}
