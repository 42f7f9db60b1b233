// Stand-in for the security SDK's handler type: only its nested base pgla, through which the SDK host
// calls each handler of this package with (sid, method name, arguments).
package ms.bz.bd.c.Pgl;

public class pblz {

    public abstract static class pgla {
        public pgla() {
        }

        public abstract Object ILil(long sid, String methodName, Object args) throws Throwable;
    }
}
