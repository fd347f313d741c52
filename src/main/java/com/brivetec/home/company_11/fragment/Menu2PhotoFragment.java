/*
 * Displays a single HomeModel image in the fragment_menu2_photo layout. The model travels through
 * the fragment arguments: the one-argument constructor puts it there, onCreate reads it back, and
 * onViewCreated loads it into the photoView. The image comes from an asset path or, when that path
 * is empty, from the drawable resource id.
 */
package com.brivetec.home.company_11.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    public Menu2PhotoFragment() {
    }

    public Menu2PhotoFragment(HomeModel homeModel) {
        this.model = homeModel;
        // Kept as an argument so that the fragment manager can re-create the fragment.
        Bundle args = new Bundle();
        args.putSerializable("model", homeModel);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by the one-argument constructor; requireArguments throws
        // IllegalStateException otherwise.
        model = (HomeModel) requireArguments().getSerializable("model");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView imageView=view.findViewById(R.id.photoView);
        // An empty URL selects the drawable resource from getImage; any other value is opened as
        // an asset path.
        if(!model.getUrl().equals("")){
            try {
                InputStream ims = getContext().getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                imageView.setImageDrawable(d);
                ims.close();
            } catch(IOException ex) {
                // On a missing or unreadable asset the trace is printed and the view stays blank.
                ex.printStackTrace();
            }
        }else {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),model.getImage()));
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }
}
