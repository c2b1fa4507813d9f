// Stand-in for com.youth.banner.loader.ImageLoader (youth banner 1.4.x, not on Maven Central).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Creates the view of one banner page and loads an image into it.
 */
public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
