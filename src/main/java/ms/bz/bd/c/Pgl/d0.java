/*
 * Handler that returns the result of pblg.ILil and ignores its arguments.
 */
package ms.bz.bd.c.Pgl;

public final class d0 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) {
        return pblg.ILil();
    }
}
