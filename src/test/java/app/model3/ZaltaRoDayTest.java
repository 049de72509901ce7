package app.model3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalveno.generic.dto.ChemistDTO;
import com.dalveno.generic.dto.DoctorDTO;
import com.dalveno.generic.dto.ZaltaRoDTO;
import com.dalveno.generic.dto.ZaltaRoStartEndPointDTO;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ZaltaRoDayTest {

    @Test
    public void eachDayKeepsItsOwnDateWhileTheMonthIsWalked() {
        Calendar walker = new GregorianCalendar(2024, Calendar.MARCH, 1);
        ZaltaRoDay first = new ZaltaRoDay(walker);
        walker.add(Calendar.DATE, 1);
        ZaltaRoDay second = new ZaltaRoDay(walker);

        assertEquals(1, first.getDate().get(Calendar.DATE));
        assertEquals(2, second.getDate().get(Calendar.DATE));
    }

    @Test
    public void approvedDaysCannotBeChanged() {
        ZaltaRoDay day = new ZaltaRoDay(Calendar.getInstance());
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
        ZaltaRoDay day = new ZaltaRoDay(Calendar.getInstance());
        assertFalse(day.hasRoute());
        assertFalse(day.getHighlighted());
        assertFalse(day.hasStartingPoint());

        day.getTourPlans().add(new ZaltaRoDTO());
        assertTrue(day.hasRoute());
        assertTrue(day.getHighlighted());

        ZaltaRoStartEndPointDTO points = new ZaltaRoStartEndPointDTO();
        points.setStartChemist(new ChemistDTO());
        day.setStartEndPoint(points);
        assertTrue(day.hasStartingPoint());
        assertFalse(day.hasEndingPoint());
        points.setEndDoctor(new DoctorDTO());
        assertTrue(day.hasEndingPoint());
    }
}
