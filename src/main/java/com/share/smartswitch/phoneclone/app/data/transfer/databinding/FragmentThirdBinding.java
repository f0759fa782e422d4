/*
 * Binds the fragment_third layout, whose views match the second-page binding: a LinearLayout root
 * with descriptionTv, a GifImageView background, a RelativeLayout text container and welcomeTv.
 * Both inflate overloads inflate detached and delegate to bind. bind checks the four ids one by
 * one and stops at the first one absent, reporting it by resource name in a NullPointerException.
 * When all four are found, it returns a binding holding all of them.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentThirdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final GifImageView imageBackground;

    @NonNull
    public final RelativeLayout textLayout;

    @NonNull
    public final TextView welcomeTv;

    private FragmentThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionTv,
            @NonNull GifImageView imageBackground, @NonNull RelativeLayout textLayout,
            @NonNull TextView welcomeTv) {
        this.rootView = rootView;
        this.descriptionTv = descriptionTv;
        this.imageBackground = imageBackground;
        this.textLayout = textLayout;
        this.welcomeTv = welcomeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that inflate returns it rather than parent. Attachment,
        // when requested, is a separate addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThirdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Because id is reassigned before each search, the value left after a break is the first
        // id missing. For example, if only welcomeTv is absent, the three earlier views are found
        // and the message names R.id.welcomeTv.
        missingId: {
            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            GifImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.textLayout;
            RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.welcomeTv;
            TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTv == null) {
                break missingId;
            }

            // This is reached only when every lookup returned non-null. The root must be a
            // LinearLayout, or the cast fails here.
            return new FragmentThirdBinding((LinearLayout) rootView, descriptionTv, imageBackground,
                    textLayout, welcomeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
