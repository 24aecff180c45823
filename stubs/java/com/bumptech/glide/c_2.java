// Stand-in for Glide's Glide singleton (com.bumptech.glide), the calls this app makes.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class c_2 {
    private static c_2 glide;
    // The request-manager retriever.
    public final RequestManagerRetriever f = new RequestManagerRetriever();

    // get
    public static synchronized c_2 b(Context context) {
        if (glide == null) {
            glide = new c_2();
        }
        return glide;
    }
}
