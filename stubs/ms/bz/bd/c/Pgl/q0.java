// Stand-in for the security SDK's reporter: counts each reported method name in q1's store.
package ms.bz.bd.c.Pgl;

import org.json.JSONException;
import org.json.JSONObject;

public final class q0 {

    public static void IL1Iii(String name) throws JSONException {
        JSONObject reported = q1.L丨1丨1丨I().IL1Iii();
        synchronized (reported) {
            reported.put(name, reported.optInt(name) + 1);
        }
    }
}
