package ms.bz.bd.c.Pgl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not a test (the normal test run skips it): the SDK host's part. It registers the app
 * context and calls each handler once, printing what each answers. Run (see README):
 * mvn -B -o test -Dtest=PglHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class PglHostExample {

    @Test
    public void run() throws Throwable {
        pblw.ILil().I1I(RuntimeEnvironment.getApplication());
        pblz.pgla[] handlers = {new a0(), new a_2(), new b(), new b0(), new c(), new c0(), new d(),
                new d0(), new e(), new e0(), new f(), new f0(), new g()};
        long sid = 0L;
        for (pblz.pgla handler : handlers) {
            String name = handler.getClass().getSimpleName();
            System.out.println("PGL " + name + " -> " + handler.ILil(++sid, name, null));
        }
    }
}
