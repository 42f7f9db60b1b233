/*
 * Handler that returns the result of pbls.IL1Iii for the context held by pblw.
 */
package ms.bz.bd.c.Pgl;

public final class e0 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) {
        return pbls.IL1Iii(pblw.ILil().IL1Iii());
    }
}
