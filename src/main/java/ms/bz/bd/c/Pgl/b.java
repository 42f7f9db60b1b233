/*
 * Handler that returns the result of pble.ILil for the context held by pblw.
 */
package ms.bz.bd.c.Pgl;

public final class b extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        return pble.ILil(pblw.ILil().IL1Iii());
    }
}
