// Stand-in for Google Mobile Ads: the view of a native ad's media; it shows the main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {

    private MediaContent mediaContent;
    private ImageView imageView;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the content's main image; null content shows nothing.
     */
    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
        }
        imageView.setImageDrawable(mediaContent == null ? null : mediaContent.getMainImage());
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
