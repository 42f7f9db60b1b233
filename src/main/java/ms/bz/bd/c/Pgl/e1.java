/*
 * Gets a string from another app's bound service through a raw Binder call. I1I must run off the
 * main thread. It binds to a component named by pgla.a and waits three seconds for
 * onServiceConnected to store an f1 object in boundService. It then calls IL1Iii, passes the reply
 * to the callback and unbinds. IL1Iii sends this app's package name, a cached hex digest of its
 * first signing certificate and a caller-supplied string, and reads one string back.
 */
package ms.bz.bd.c.Pgl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import java.security.MessageDigest;

public final class e1 {
    public final Context context;
    /**
     * Set by the connection callbacks: an f1 built from the binder on connect, and null on
     * disconnect.
     */
    public f1 boundService;
    /**
     * Cached hex digest of the signing certificate, computed on the first IL1Iii call; if the
     * computation fails it stays null and is tried again on the next call.
     */
    public String IL1Iii;
    public ServiceConnection connection;

    public e1(Context context) {
        com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        this.connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName componentName, IBinder binder) {
                e1.ILil(e1.this, new f1(binder));
            }

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                e1.ILil(e1.this, null);
            }
        };
        this.context = context;
    }

    public static void ILil(e1 client, f1 service) {
        client.boundService = service;
    }

    public final void I1I(pblk.pblb callback) {
        // Connection callbacks arrive on the main thread, so sleeping there would block
        // onServiceConnected; a call from the main thread is refused with an exception instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        }
        Intent intent = new Intent();
        String servicePkg = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        String serviceName = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        // An explicit component plus an action aims the intent at one specific service.
        intent.setComponent(new ComponentName(servicePkg, serviceName));
        String action = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        intent.setAction(action);
        ServiceConnection connection = this.connection;
        boolean bound = false;
        try {
            // BIND_AUTO_CREATE starts the service if it is not running. A false result means the
            // bind failed, and nothing else happens, including no unbind.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (bound) {
                // give the service time to connect before querying it
                try {
                    // SystemClock.sleep ignores interrupts, so the thread always waits the full
                    // three seconds.
                    SystemClock.sleep(3000L);
                } catch (Exception ignored) {
                }
                f1 service = this.boundService;
                // If the connection has not arrived by the end of the wait, no call is made and
                // the callback is not invoked.
                if (service != null) {
                    String token = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
                    String res = IL1Iii(service, token);
                    if (callback != null) {
                        callback.ta(res);
                    }
                }
            }
        } catch (Throwable e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            if (bound) {
                // The connection is released after any successful bind, even when the call threw.
                context.unbindService(connection);
            }
        }
    }

    /**
     * Sends one transaction to the service's binder and returns its string reply; any exception
     * during the transaction gives null.
     */
    public final String IL1Iii(f1 service, String arg) {
        PackageManager pm;
        PackageInfo info;
        String digestText;
        String pkgName = context.getPackageName();
        String signature = this.IL1Iii;
        // The digest is computed only while the cache is empty.
        if (signature == null) {
            pm = context.getPackageManager();
            info = null;
            try {
                info = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } catch (Exception e) {
            }
            Signature sig = null;
            if (info != null) {
                Signature[] arr = info.signatures;
                if (arr != null && arr.length > 0) {
                    // Only the first certificate in the signatures array is hashed.
                    sig = arr[0];
                }
            }
            digestText = null;
            if (sig != null) {
                byte[] signBytes = sig.toByteArray();
                try {
                    String mdName = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
                    // The algorithm name comes from pgla.a; an unknown name throws, and the digest
                    // stays null.
                    MessageDigest digest = MessageDigest.getInstance(mdName);
                    if (digest == null) {
                        digestText = null;
                    } else {
                        byte[] hash = digest.digest(signBytes);
                        StringBuilder hex = new StringBuilder();
                        for (byte b : hash) {
                            // Each byte becomes two lowercase hex digits: OR-ing with 0x100 forces
                            // three hex digits, and substring(1, 3) drops the leading 1, so byte
                            // 0x0A gives "10a" and then "0a".
                            hex.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
                        }
                        digestText = hex.toString();
                    }
                } catch (Exception e) {
                    digestText = null;
                }
            }
            // Storing the result here makes later calls reuse it; a null result is stored too.
            this.IL1Iii = digestText;
        }
        signature = this.IL1Iii;
        // This throws NullPointerException when service is null, before any parcel is obtained and
        // outside the try block.
        service.getClass();
        // The parcels come from the pool and are recycled in the finally block whether or not the
        // call succeeds.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String resultStr = null;
        try {
            String iface = (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            // The interface token goes first, then the package name, the digest and arg, in a
            // fixed order the receiving side reads positionally.
            data.writeInterfaceToken(iface);
            data.writeString(pkgName);
            data.writeString(signature);
            data.writeString(arg);
            // FIRST_CALL_TRANSACTION is the first transaction code, and flags 0 make this a
            // blocking two-way call.
            service.IL1Iii.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply, and the catch
            // turns that into a null result.
            reply.readException();
            resultStr = reply.readString();
            return resultStr;
        } catch (Exception ignored) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            data.recycle();
            reply.recycle();
        }
        return resultStr;
    }
}
