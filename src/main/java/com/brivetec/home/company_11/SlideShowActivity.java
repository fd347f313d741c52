/*
 * Slideshow built from the stored home list, keeping only entries that are neither ad slots nor
 * locked. The home list index from the intent is mapped to a page index. A ViewPager then pages
 * through one FragmentSlideShow per slide.
 */
package com.brivetec.home.company_11;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.fragment.FragmentSlideShow;
import com.brivetec.home.company_11.localData.LocalDataSource;
import com.brivetec.home.company_11.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the unlocked home entries, opened at the one whose home list index is the
 * "position" extra.
 */
public class SlideShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);
        int position = getIntent().getIntExtra("position", 0);
        List<HomeModel> home = LocalDataSource.getHome();
        List<HomeModel> slides = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < home.size(); i++) {
            if (home.get(i).isAds() || !home.get(i).isUnlock()) continue;
            // Example: with ads at 2 and 7 and the entries after 7 locked, slides come from
            // indices 0, 1, 3, 4, 5 and 6, so position 3 becomes page 2; a position with no slide
            // leaves page 0.
            if (i == position) current = slides.size();
            slides.add(home.get(i));
        }

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Only the page on screen is resumed, while the other pages stay started.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int page) {
                return new FragmentSlideShow(slides.get(page), page, false);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        viewPager.setCurrentItem(current);
    }
}
