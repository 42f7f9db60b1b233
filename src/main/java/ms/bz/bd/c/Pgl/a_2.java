/*
 * Handler that returns the absolute path of a subdirectory, named by pgla.a, under the parent that
 * r.ta returns for the pblw context. It creates the directory first when it is missing.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;

import com.byazt.fra.r;

import java.io.File;

public final class a_2 extends pblz.pgla {
    @Override
    public final Object ILil(long sid, String methodName, Object args) throws Throwable {
        Context context = pblw.ILil().IL1Iii();
        File file = new File(r.ta(context),
                (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{}));
        if (!file.exists()) {
            // mkdirs also creates any missing parent directories.
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
