/*
 * Binds the views of the fragment_images layout to typed public fields, so callers reach each view
 * without searching for it again. Both inflate overloads create the layout without attaching it
 * and then call bind; bind also accepts a root that was inflated elsewhere. bind looks up eight
 * required children by id in a fixed order. It either returns a holder whose final fields all
 * point into the same tree under a ConstraintLayout root, or it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class FragmentImagesBinding implements ViewBinding {
    /**
     * This field stays private and is reached only through getRoot, which returns it as a
     * ConstraintLayout. bind casts the given root to that type after all lookups succeed, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout checkboxLinearLayoutImages;

    @NonNull
    public final CheckBox checkboxText;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final RecyclerView galleryGridView;

    @NonNull
    public final ProgressBar imagesProgressLoader;

    @NonNull
    public final LinearLayout noItem;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSelectedfileImages;

    private FragmentImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout checkboxLinearLayoutImages, @NonNull CheckBox checkboxText,
            @NonNull RelativeLayout footer, @NonNull RecyclerView galleryGridView,
            @NonNull ProgressBar imagesProgressLoader, @NonNull LinearLayout noItem,
            @NonNull TextView tvMsg, @NonNull TextView tvSelectedfileImages) {
        this.rootView = rootView;
        this.checkboxLinearLayoutImages = checkboxLinearLayoutImages;
        this.checkboxText = checkboxText;
        this.footer = footer;
        this.galleryGridView = galleryGridView;
        this.imagesProgressLoader = imagesProgressLoader;
        this.noItem = noItem;
        this.tvMsg = tvMsg;
        this.tvSelectedfileImages = tvSelectedfileImages;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, inflate gives the root no layout params from a parent and leaves it
     * detached. The caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is passed false even when the caller wants to attach, so that it returns the
        // layout's own root rather than the parent. A given parent still supplies the layout
        // params. Attaching is done by hand just below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImagesBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step sets id before searching, so at a break id holds the first id that was not
        // found. For example, if checkboxText is absent, id equals R.id.checkboxText, the
        // remaining six lookups are skipped and the message names that resource.
        missingId: {
            id = R.id.checkboxLinearLayoutImages;
            LinearLayout checkboxLinearLayoutImages = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLinearLayoutImages == null) {
                break missingId;
            }

            id = R.id.checkboxText;
            CheckBox checkboxText = ViewBindings.findChildViewById(rootView, id);
            if (checkboxText == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.galleryGridView;
            RecyclerView galleryGridView = ViewBindings.findChildViewById(rootView, id);
            if (galleryGridView == null) {
                break missingId;
            }

            id = R.id.imagesProgressLoader;
            ProgressBar imagesProgressLoader = ViewBindings.findChildViewById(rootView, id);
            if (imagesProgressLoader == null) {
                break missingId;
            }

            id = R.id.no_item;
            LinearLayout noItem = ViewBindings.findChildViewById(rootView, id);
            if (noItem == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_selectedfileImages;
            TextView tvSelectedfileImages = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedfileImages == null) {
                break missingId;
            }

            // This is reached only when all eight lookups returned non-null, which is why every
            // field can be marked NonNull.
            return new FragmentImagesBinding((ConstraintLayout) rootView,
                    checkboxLinearLayoutImages, checkboxText, footer, galleryGridView,
                    imagesProgressLoader, noItem, tvMsg, tvSelectedfileImages);
        }
        // Control gets here only through a break. getResourceName turns the numeric id into its
        // full package:type/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
