// Stand-in for the security SDK's report store: the method names q0 reports, with their counts.
package ms.bz.bd.c.Pgl;

import org.json.JSONObject;

public final class q1 {
    private static final q1 INSTANCE = new q1();

    private final JSONObject reported = new JSONObject();

    public static q1 L丨1丨1丨I() {
        return INSTANCE;
    }

    public boolean l丨Li1LL() {
        return reported.length() > 0;
    }

    public JSONObject IL1Iii() {
        return reported;
    }
}
