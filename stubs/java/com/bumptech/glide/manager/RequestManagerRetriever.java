// Stand-in for Glide's RequestManagerRetriever (com.bumptech.glide.manager), the call this app makes.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.n_2;

public class RequestManagerRetriever {

    // get(Activity): a request manager that loads with the activity.
    public n_2 c(Activity activity) {
        return new n_2(activity);
    }
}
