/*
 * Handler that returns the result of pble.IL1Iii for the context held by pblw.
 */
package ms.bz.bd.c.Pgl;

public final class c extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        return pble.IL1Iii(pblw.ILil().IL1Iii());
    }
}
