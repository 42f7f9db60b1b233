// Stand-in for the security SDK's reflective read: the call a2 makes by reflection.
package ms.bz.bd.c.Pgl;

import android.content.Context;

public final class pbls {

    public static Object IL1Iii(Context context) {
        return new a2(context).IL1Iii();
    }
}
