/*
 * Shows the first-run guide: a ViewPager of full-screen images from the guideImagesNew array, a
 * row of dot indicators kept in step with the selected page, and a go button shown only on the
 * last page. onCreate finds the views and loads the images first. Then initPages creates the lists
 * and adapter, and setupViewPager fills the pages and builds the dots. As a result, pages,
 * pointViews and currentPoint share the same indices. goToMain opens the main screen and records
 * that the guide was seen.
 */
package com.galretix.czqb.module.home.ui.activity;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.viewModel.ViewPagerAdapter;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.SharedPreferencesUtils;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;

import unnamed.ActivityRoute;
import unnamed.LoadingDialogHelper;

/**
 * @描述 引导页面
 */
@ActivityRoute(path = "appCommon/guide")
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;

    private ArrayList<View> pages;
    private ViewPagerAdapter adapter;
    private TypedArray guideImages;
    /**
     * Both the page loop and the dot loop run this many times, so guideImagesNew needs at least
     * three entries; it also fixes which position counts as last for the go button.
     */
    private int pageCount = 3;

    private LinearLayout pointContainer;
    private ArrayList<ImageView> pointViews;
    /**
     * Index of the dot drawn as selected; it starts at 0, matching the dot setupPoints marks
     * selected.
     */
    private int currentPoint;

    private TextView goButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);

        // Translucent bar flags exist only from KitKat on, so older devices keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        guideImages = getResources().obtainTypedArray(R.array.guideImagesNew);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pointContainer = (LinearLayout) findViewById(R.id.guide_bottom_point);
        goButton = (TextView) findViewById(R.id.tv_go_main);

        initPages();
        setupViewPager();
    }

    private void initPages() {
        pages = new ArrayList<>();
        pointViews = new ArrayList<>();

        // The adapter receives the still-empty pages list; setupViewPager fills it before the
        // adapter is attached to the pager.
        adapter = new ViewPagerAdapter(pages);
    }

    private void setupViewPager() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(guideImages.getDrawable(i));

            pages.add(imageView);
        }

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        setupPoints();
    }


    private void setupPoints() {
        for (int i = 0; i < pageCount; i++) {
            ImageView imageView = new ImageView(this);
            // Sizes and padding are raw pixels, not dp, so the dots appear smaller on denser
            // screens.
            LayoutParams params = new LayoutParams(18, 18);
            imageView.setPadding(5, 5, 5, 5);
            imageView.setLayoutParams(params);
            if (i == 0) {
                imageView.setImageResource(R.drawable.guide_point_sel);
            } else {
                imageView.setImageResource(R.drawable.guide_point_nor);
            }

            pointContainer.addView(imageView);
            pointViews.add(imageView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This runs on every scroll frame, and position is the leftmost visible page. Swiping back
        // from the last page drops position to 1 and hides the button at once. Swiping forward
        // shows the button only once position reaches 2, with pageCount 3.
        if (position != pageCount - 1)
            goButton.setVisibility(View.GONE);
        else
            goButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageSelected(int position) {
        selectPoint(position);
    }

    @Override
    public void onClick(View view) {
        // The clicked view must carry an Integer tag holding a page index; out-of-range values are
        // ignored by both calls below.
        int position = (int) view.getTag();
        goToPage(position);
        selectPoint(position);
    }

    private void goToPage(int position) {
        if (position < 0 || position >= pageCount) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    private void selectPoint(int position) {
        if (position < 0 || position > (pageCount - 1)) {
            return;
        }
        // Returning when the position is unchanged skips redrawing; the range check above keeps
        // both get calls inside pointViews.
        if (currentPoint == position) {
            return;
        }

        pointViews.get(currentPoint).setImageResource(R.drawable.guide_point_nor);
        pointViews.get(position).setImageResource(R.drawable.guide_point_sel);

        currentPoint = position;
    }

    @Override
    public void onBackPressed() {
        // Back leaves the whole app rather than returning to the splash screen, which finished
        // itself when it opened this guide.
        ActivityStack.exitApp();
    }

    public void goToMain(View v) {
        // Same main route with type 6 that SplashAct opens once the guide has been seen.
        Routers.open(this, UrlBuilder.build(String.format("appCommon/main?type=%1$s", 6)));
        // Storing false makes SplashAct's first-in check go straight to main on later launches.
        SharedPreferencesUtils.put(SharedPreferencesUtils.getPreferences(ContextHolder.getContext(),"basic_datas"),"isFirstIn", false);
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog still showing before the activity goes away.
        LoadingDialogHelper.dismiss();
        super.onDestroy();
    }
}
