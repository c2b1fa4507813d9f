// Stand-in for com.youth.banner.Banner (youth banner 1.4.x, not on Maven Central): a pager of the
// images its ImageLoader loads, reporting clicks by 1-based position.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private final List<ImageView> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener listener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds one page per image through the loader and shows the first.
     */
    public Banner start() {
        pages.clear();
        if (imageLoader != null) {
            for (int i = 0; i < images.size(); i++) {
                ImageView page = imageLoader.createImageView(getContext());
                imageLoader.displayImage(getContext(), images.get(i), page);
                final int position = i + 1;
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnBannerClick(position);
                        }
                    }
                });
                pages.add(page);
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    /**
     * Frees the images of the current pages.
     */
    public void releaseBanner() {
        for (ImageView page : pages) {
            page.setImageDrawable(null);
        }
    }
}
