/*
 * Binds the fragment_videos layout to typed fields: a ConstraintLayout root holding a selection
 * checkbox row, a footer, a RecyclerView grid, an empty-state block, two TextViews and a progress
 * bar. Both inflate overloads inflate the layout without attaching and then call bind, and bind
 * also works on a root inflated elsewhere. bind searches eight required ids in a fixed order. It
 * returns a holder only when all eight are found; otherwise it throws a NullPointerException
 * naming the first id not found.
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

public final class FragmentVideosBinding implements ViewBinding {
    /**
     * This field is private and returned by getRoot as a ConstraintLayout. bind casts the root to
     * that type only after the eight lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout checkboxLinearLayoutVideos;

    @NonNull
    public final CheckBox checkboxTextVideos;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final RecyclerView galleryGridView;

    @NonNull
    public final LinearLayout noItem;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSelectedfileVideos;

    @NonNull
    public final ProgressBar videosProgressLoader;

    private FragmentVideosBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout checkboxLinearLayoutVideos,
            @NonNull CheckBox checkboxTextVideos, @NonNull RelativeLayout footer,
            @NonNull RecyclerView galleryGridView, @NonNull LinearLayout noItem,
            @NonNull TextView tvMsg, @NonNull TextView tvSelectedfileVideos,
            @NonNull ProgressBar videosProgressLoader) {
        this.rootView = rootView;
        this.checkboxLinearLayoutVideos = checkboxLinearLayoutVideos;
        this.checkboxTextVideos = checkboxTextVideos;
        this.footer = footer;
        this.galleryGridView = galleryGridView;
        this.noItem = noItem;
        this.tvMsg = tvMsg;
        this.tvSelectedfileVideos = tvSelectedfileVideos;
        this.videosProgressLoader = videosProgressLoader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value of inflate as the layout root. parent, if given, only
        // supplies layout params unless attachToParent asks for addView, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideosBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup first stores its id, so a break leaves id at the first missing view. For
        // example, if tv_msg is missing, checkboxLinearLayoutVideos through no_item are found, id
        // becomes R.id.tv_msg, and tv_selectedfileVideos and videosProgressLoader are not
        // searched.
        missingId: {
            id = R.id.checkboxLinearLayoutVideos;
            LinearLayout checkboxLinearLayoutVideos = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLinearLayoutVideos == null) {
                break missingId;
            }

            id = R.id.checkboxTextVideos;
            CheckBox checkboxTextVideos = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTextVideos == null) {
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

            // These ids are looked up by their underscore names, R.id.no_item and R.id.tv_msg.
            // Renaming a field therefore does not change which view is found.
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

            id = R.id.tv_selectedfileVideos;
            TextView tvSelectedfileVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedfileVideos == null) {
                break missingId;
            }

            id = R.id.videosProgressLoader;
            ProgressBar videosProgressLoader = ViewBindings.findChildViewById(rootView, id);
            if (videosProgressLoader == null) {
                break missingId;
            }

            // The constructor is called only with eight non-null views, which is what lets every
            // public field carry NonNull.
            return new FragmentVideosBinding((ConstraintLayout) rootView,
                    checkboxLinearLayoutVideos, checkboxTextVideos, footer, galleryGridView,
                    noItem, tvMsg, tvSelectedfileVideos, videosProgressLoader);
        }
        // Control gets here only through a break. The numeric id is turned into its full resource
        // name so the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
