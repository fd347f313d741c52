/*
 * Shows one HomeModel image in a zoomable PhotoView, with a close button that reports to a
 * PhotoDelegate. The model is kept in the fragment arguments and restored in onCreate. The
 * delegate is held only in a field: it comes from the two-argument constructor or, after
 * re-creation, from the host in onAttach. onViewCreated wires the close button and loads the image
 * from an asset path or, when that path is empty, from a drawable resource.
 */
package com.brivetec.home.company_11.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivetec.home.company_11.PhotoDelegate;
import com.brivetec.home.company_11.R;
import com.brivetec.home.company_11.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * Receiver of close clicks; it is not stored in the arguments, so it is lost when the fragment
     * is re-created and has to be refilled by onAttach.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel homeModel, PhotoDelegate delegate) {
        this.model = homeModel;
        this.delegate=delegate;
        // Kept as an argument so that the fragment manager can re-create the fragment.
        Bundle args = new Bundle();
        args.putSerializable("model", homeModel);
        setArguments(args);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A re-created fragment gets its delegate back from the screen that hosts it.
        if (delegate == null && context instanceof PhotoDelegate) delegate = (PhotoDelegate) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (HomeModel) requireArguments().getSerializable("model");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn=view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delegate is read at click time, so it must already be set by the constructor
                // or by onAttach, which runs before the view exists.
                delegate.onClickClose();
            }
        });
        if (!model.getUrl().equals("")) {
            try {
                // Load errors are swallowed by the empty catch, leaving the PhotoView without an
                // image.
                InputStream ims = getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                photoView.setImageDrawable(d);
                ims.close();
            } catch (IOException ex) {
            }
        } else {
            photoView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }
}
