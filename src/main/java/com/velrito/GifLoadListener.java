package com.velrito;

import f2.c_2;

import k2.f_2;

/**
 * Listens to the animated (GIF) splash image. Whether it loads or fails, the start-up goes on
 * with the domain lookup; on success the request shows the image in the same step, as false is
 * returned.
 */
public final class GifLoadListener implements f_2<c_2> {

    public final SplashActivity activity;

    public GifLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(Exception e, Object model, Object target, boolean isFirstResource) {
        SplashActivity.initRetrofit(this.activity);
        return false;
    }

    @Override
    public final boolean onResourceReady(c_2 resource, Object model, Object target, boolean isFirstResource) {
        SplashActivity.initRetrofit(this.activity);
        return false;
    }
}
