// Stand-in for the security SDK's hidden-string and report call. It decodes nothing: it answers its own
// String argument, so every hidden name stays unknown.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {

    public static Object a(int op, int flags, long sid, String text, Object data) {
        return text;
    }
}
