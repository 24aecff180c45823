// Stand-in for Glide's RequestManager (com.bumptech.glide), the calls this app makes.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class n_2 {
    final Context context;

    public n_2(Context context) {
        this.context = context;
    }

    // asBitmap
    public m<Bitmap> l() {
        return new m<>(context, Bitmap.class);
    }

    // asGif
    public m<f2.c_2> m() {
        return new m<>(context, f2.c_2.class);
    }
}
