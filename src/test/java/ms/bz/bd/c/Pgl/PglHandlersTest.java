/*
 * Robolectric tests that call several handler classes through ILil(long, String, Object) after the
 * @Before step registers the application with pblw. Each answer is compared with the application's
 * own state: flags, package name, files folder, a content resolver row and a binder reply. The
 * @After step nulls two static fields on d1 so values held there by one test do not carry into the
 * next.
 */
package ms.bz.bd.c.Pgl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Parcel;

import com.byazt.fra.r;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The handlers as the SDK host calls them, after it registered the app context. */
@RunWith(RobolectricTestRunner.class)
public class PglHandlersTest {
    private Application app;

    @Before
    public void register() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test because Robolectric creates a fresh Application per test, so an
        // earlier registration would refer to a different one.
        pblw.ILil().I1I(app);
    }

    @After
    public void forgetCache() {
        d1.instance = null;
        d1.IL1Iii = null;
    }

    @Test
    public void a0AnswersDebuggableFlagAndEAnswersPackageName() throws Throwable {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(true, new a0().ILil(1L, "a0", null));
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(false, new a0().ILil(1L, "a0", null));
        assertEquals(app.getPackageName(), new e().ILil(2L, "e", null));
    }

    @Test
    public void a_2CreatesItsFolderUnderTheBaseAndAnswersItsPath() throws Throwable {
        // The returned path must already exist as a directory and lie under r.ta(app), which in
        // this test setup is the application's files dir.
        String path = (String) new a_2().ILil(3L, "a_2", null);
        assertTrue(new File(path).isDirectory());
        assertTrue(path.startsWith(r.ta(app).getAbsolutePath()));
    }

    @Test
    public void d1KeepsTheValuePblkHandsBackAndPrefersTheStaticOne() throws Throwable {
        // The shadow resolver hands this cursor to any query; getColumnIndex answers 1 for every
        // name and getString always gives device-7, so the result does not hinge on which URI or
        // column is read.
        shadowOf(app.getContentResolver()).setCursor(new BaseCursor() {
            @Override public boolean isClosed() { return false; }
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 1; }
            @Override public String getString(int column) { return "device-7"; }
            @Override public int getInt(int column) { return 0; }
            @Override public long getLong(int column) { return 0L; }
            @Override public void close() { }
        });
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed by reflection and restored in finally, so later tests see the real
        // level even when the assert fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32); // d1 asks pblk up to API 32
        try {
            assertEquals("device-7", new d().ILil(4L, "d", null));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Once the static field holds a value, the next call must answer it instead of the
        // resolver's device-7.
        d1.IL1Iii = "static-1";
        assertEquals("static-1", new d().ILil(4L, "d", null));
    }

    @Test
    public void e1SendsPackageDigestAndArgumentThroughTheBinderAndAnswersTheReply() {
        e1 client = new e1(app);
        assertThrows(IllegalStateException.class, () -> client.I1I(null)); // refuses the main thread
        client.IL1Iii = "5a1f"; // the signature digest it keeps
        List<String> sent = new ArrayList<>();
        // The binder checks the interface token, reads exactly three strings in order, then writes
        // no-exception followed by a string, which is the parcel layout the client has to match.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
                for (int i = 0; i < 3; i++) {
                    sent.add(data.readString());
                }
                reply.writeNoException();
                reply.writeString("reply-" + code);
                return true;
            }
        };
        // A reply of reply-1 shows the client used transaction code 1; the recorded strings must
        // be the package name, the digest in IL1Iii, then the argument.
        assertEquals("reply-1", client.IL1Iii(new f1(service), "arg-9"));
        assertEquals(Arrays.asList(app.getPackageName(), "5a1f", "arg-9"), sent);
    }
}
