package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalveno.generic.AppHost;
import com.dalveno.generic.retrofitServiceImpl.ResponseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;


/** A save through the network core: the logged-in user's token goes to the server, which keeps it. */
@RunWith(RobolectricTestRunner.class)
public class UserFirebaseSaveRequestTest {

    @Test
    public void savedTokenIsKeptByTheServerAndItsIdReturned() throws Exception {
        AppHost.logIn("1001", "secret");
        AtomicReference<ResponseEvent> answer = new AtomicReference<>();
        UserFirebaseSaveRequest request = new UserFirebaseSaveRequest(RuntimeEnvironment.getApplication(), answer::set);
        request.setToken("fcm-token-1001");
        request.request();
        AppHost.waitFor(() -> answer.get() != null);

        assertTrue(answer.get().getData() instanceof Long);
        List<Map<String, Object>> saved = AppHost.server().records("userFirebaseInfo");
        assertEquals("fcm-token-1001", saved.get(saved.size() - 1).get("Token"));
        assertEquals(((Long) answer.get().getData()).longValue(),
                ((Number) saved.get(saved.size() - 1).get("Id")).longValue());
    }
}
