/*
 * Extends the seek bar so the thumb drawable can be read back through getSeekBarThumb, and so that
 * setProgress calls made in code also reach the change listener.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class HomeSeekBar extends AppCompatSeekBar {

    Drawable thumb;
    private SeekBar.OnSeekBarChangeListener seekBarListener;

    public HomeSeekBar(Context context) {
        super(context);
    }

    public HomeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

    public Drawable getSeekBarThumb(){
        return thumb;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Calls the listener with fromUser false when getProgress equals the requested value; a
        // value clamped to the bar's range fails that test and is not reported here.
        if (progress == getProgress() && null != seekBarListener) {
            seekBarListener.onProgressChanged(this, getProgress(), false);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        // Kept here because setProgress calls it directly.
        this.seekBarListener =l;
        super.setOnSeekBarChangeListener(l);
    }
}
