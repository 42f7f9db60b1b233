/*
 * Handler that calls I1I on the p1 object for the pblw context and returns null.
 */
package ms.bz.bd.c.Pgl;

public final class g extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        p1.Ilil(pblw.ILil().IL1Iii()).I1I();
        return null;
    }
}
