// Stand-in for the security SDK's storage helper: the base folder for its files (the app's files dir).
package com.byazt.fra;

import android.content.Context;

import java.io.File;

public final class r {

    public static File ta(Context context) {
        return context.getFilesDir();
    }
}
