package org.litepal;

import android.content.Context;

/** Stand-in for LitePal: the app only initializes it and stores nothing, so it just keeps the context. */
public class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context;
    }
}
