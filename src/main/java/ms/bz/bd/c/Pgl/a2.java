/*
 * Calls, by reflection, a method that takes a Context and returns a String. The constructor
 * resolves a class by name, creates an instance through its no-argument constructor and looks up
 * the method; IL1Iii then invokes it with the stored context. The class and method names come from
 * pgla.a. Any constructor step that fails leaves its field null, and IL1Iii then returns null.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import java.lang.reflect.Method;

public final class a2 {
    public final Context IL1Iii;
    public Class targetClass;
    public Object target;
    public Method targetMethod;

    public a2(Context context) {
        this.IL1Iii = context;
        try {
            String cls = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            Class clazz = Class.forName(cls);
            this.targetClass = clazz;
            this.target = clazz.newInstance();
        } catch (Exception e) {
            // ignore
        }
        try {
            String methodName = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            // If the class lookup failed, targetClass is null and this line throws; the catch then
            // leaves targetMethod null.
            this.targetMethod = targetClass.getMethod(methodName, Context.class);
        } catch (Exception e) {
            // ignore
        }
    }

    public final String IL1Iii() {
        Context ctx = this.IL1Iii;
        Method method = this.targetMethod;
        Object target = this.target;
        if (target != null && method != null) {
            try {
                // An exception inside the invoked method, or a result that is not a String, ends
                // in null.
                return (String) method.invoke(target, ctx);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
