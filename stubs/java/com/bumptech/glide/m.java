// Stand-in for Glide's RequestBuilder (com.bumptech.glide), the calls this app makes.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import k2.f_2;

public class m<T> {
    private final Context context;
    private final Class<T> type;
    private int resourceId;
    private f_2<T> listener;

    m(Context context, Class<T> type) {
        this.context = context;
        this.type = type;
    }

    // load(drawable resource id)
    public m<T> D(int resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    // listener
    public m<T> C(f_2<T> listener) {
        this.listener = listener;
        return this;
    }

    // into: on the main thread, load the resource, tell the listener, and unless the listener
    // took care of it, show the resource in the view.
    public void A(ImageView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Drawable drawable;
            T resource;
            try {
                drawable = context.getDrawable(resourceId);
                if (type == Bitmap.class) {
                    resource = type.cast(((BitmapDrawable) drawable).getBitmap());
                } else {
                    drawable = new f2.c_2(drawable);
                    resource = type.cast(drawable);
                }
            } catch (RuntimeException e) {
                listener.onLoadFailed(e, resourceId, view, true);
                return;
            }
            if (!listener.onResourceReady(resource, resourceId, view, true)) {
                view.setImageDrawable(drawable);
            }
        });
    }
}
