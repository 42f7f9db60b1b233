/*
 * Handler that returns the q1 singleton's JSON as a string when its l丨Li1LL check passes and the
 * JSON is not null. Otherwise, or on any exception, it returns an empty string.
 */
package ms.bz.bd.c.Pgl;

import org.json.JSONObject;

public final class f0 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        try {
            q1 inst = q1.L丨1丨1丨I();
            if (inst.l丨Li1LL()) {
                JSONObject json = inst.IL1Iii();
                if (json != null) {
                    return json.toString();
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return "";
    }
}
