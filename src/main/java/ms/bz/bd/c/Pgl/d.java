package ms.bz.bd.c.Pgl;

public final class d extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        p1 instance = p1.Ilil(pblw.ILil().IL1Iii());
        return instance.IL1Iii();
    }
}
