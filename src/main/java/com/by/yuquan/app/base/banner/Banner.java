/*
 * A FrameLayout holding a ViewPager, with a counter text in its bottom end corner. setImages
 * replaces the list and installs a fresh adapter that creates one CENTER_CROP ImageView per page
 * and loads its address with Glide. The page listener sets the counter to "position+1/size" from
 * the current list, so it follows later setImages calls.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A paging image banner: one page per image address, loaded with Glide, with a "n/total" mark.
 */
public class Banner extends FrameLayout {
    private ViewPager viewPager;
    private TextView indicator;
    /**
     * Starts empty so the listener's size call works before setImages runs.
     */
    private List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(ColorUtil.formtColor("#FFFFFFFF"));
        indicator.setBackgroundColor(ColorUtil.formtColor("#80000000"));
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero based, so the third of five images shows 3/5.
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
    }

    public void setImages(List<String> images) {
        this.images = images;
        // A new adapter on each call sends the pager back to its first page.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Banner.this.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own ImageView, so the match is by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(Banner.this.images.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // onPageSelected does not fire for the initial page, so the counter is set here. An empty
        // list shows no text.
        indicator.setText(images.isEmpty() ? "" : "1/" + images.size());
    }
}
