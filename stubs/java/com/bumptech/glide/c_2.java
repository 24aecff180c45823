// Stand-in for Glide's Glide singleton (com.bumptech.glide), the calls this app makes.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class c_2 {
    private static final c_2 glide = new c_2();
    // The request-manager retriever.
    public final RequestManagerRetriever f = new RequestManagerRetriever();

    // get
    public static c_2 b(Context context) {
        return glide;
    }
}
