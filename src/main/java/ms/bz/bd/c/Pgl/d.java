/*
 * Handler that returns the result of IL1Iii on the object that p1.Ilil gives for the pblw context.
 */
package ms.bz.bd.c.Pgl;

public final class d extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        return p1.Ilil(pblw.ILil().IL1Iii()).IL1Iii();
    }
}
