/*
 * Detail screen that hosts a single PhotoFragment for an image path from the intent and passes
 * itself as the fragment's PhotoDelegate.
 */
package com.brivetec.home.company_11;

import android.os.Bundle;

import com.brivetec.home.company_11.components.BaseActivity;
import com.brivetec.home.company_11.fragment.PhotoFragment;
import com.brivetec.home.company_11.model.HomeModel;

/**
 * Shows the assets image named by the "image" extra full size and zoomable. The close button
 * finishes the screen.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_gambar_detail);
        // On a re-creation the fragment manager restores the photo itself.
        if (savedInstanceState != null) return;
        // Replacing keeps at most one photo in the container, and passing this activity as the
        // delegate makes the fragment's close button call onClickClose.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new PhotoFragment(new HomeModel(getIntent().getStringExtra("image")), this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
