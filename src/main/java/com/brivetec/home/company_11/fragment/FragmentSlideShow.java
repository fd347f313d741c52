/*
 * Shows one image page of a slide show, taken from a HomeModel either as an asset file path or as
 * a drawable resource. The three-argument constructor stores the model, page index and translation
 * flag in the fragment arguments, and onCreate reads them back. onCreateView inflates the slide
 * layout, then onViewCreated fills the ImageView and can shift the page sideways by its index.
 */
package com.brivetec.home.company_11.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    /**
     * Page index, used only as the multiplier for the sideways shift.
     */
    private int position;
    private HomeModel model;
    /**
     * When true, onViewCreated offsets the page by minus its width times position.
     */
    private boolean setTranslation;

    public FragmentSlideShow() {
    }

    public FragmentSlideShow(HomeModel homeModel, int position, boolean setTranslation) {
        this.model = homeModel;
        this.position = position;
        this.setTranslation = setTranslation;
        // Kept as arguments so that the fragment manager can re-create the slide.
        Bundle args = new Bundle();
        args.putSerializable("model", homeModel);
        args.putInt("position", position);
        args.putBoolean("setTranslation", setTranslation);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set before this runs; requireArguments throws
        // IllegalStateException when there are none.
        model = (HomeModel) requireArguments().getSerializable("model");
        position = requireArguments().getInt("position");
        setTranslation = requireArguments().getBoolean("setTranslation");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView = view.findViewById(R.id.ivImage);
        // Shifts the page left by its own width times its index, once it is laid out and has a
        // width. For example, width 1080 at position 2 gives -2160.
        if (setTranslation) view.post(() -> view.setTranslationX(view.getWidth() * (-1) * position));
        // Load from assets when a path is set, otherwise use the drawable resource
        if (!model.getUrl().equals("")) {
            try {
                // The URL is a path inside the app's assets, not a network address. A missing file
                // raises IOException, which leaves the ImageView without an image and only logs
                // the message.
                InputStream ims = getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
                Log.e("errorImage", "= " + ex.getMessage());
            }
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }
}
