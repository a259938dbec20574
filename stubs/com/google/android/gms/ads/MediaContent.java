// Stand-in for Google Mobile Ads: a native ad's media, here just its main image.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {

    private final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
