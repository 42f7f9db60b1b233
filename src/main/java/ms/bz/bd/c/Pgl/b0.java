/*
 * Handler that passes the method name to q0.IL1Iii and returns null.
 */
package ms.bz.bd.c.Pgl;

public final class b0 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        q0.IL1Iii(methodName);
        return null;
    }
}
