package com.velrito;

import android.graphics.Bitmap;

import k2.f_2;

/**
 * Listens to the still splash image. Whether it loads or fails, the start-up goes on with the
 * domain lookup; on success the request shows the image in the same step, as false is returned.
 */
public final class BitmapLoadListener implements f_2<Bitmap> {

    public final SplashActivity activity;

    public BitmapLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(Exception e, Object model, Object target, boolean isFirstResource) {
        SplashActivity.initRetrofit(this.activity);
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Object target, boolean isFirstResource) {
        SplashActivity.initRetrofit(this.activity);
        return false;
    }
}
