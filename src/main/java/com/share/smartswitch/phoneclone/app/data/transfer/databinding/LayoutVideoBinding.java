/*
 * Binds the three required children of the layout_video layout to typed fields under a CardView
 * root. inflate builds the tree and passes its root to bind. bind looks each child up by id,
 * returning a fully populated instance or throwing with the name of the first missing view. The
 * ids match those of layout_image, but parentRelativeLayout here is a RelativeLayout rather than a
 * CardView.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class LayoutVideoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView bucketImage;

    @NonNull
    public final CheckBox imagecheckbox;

    /**
     * Typed as RelativeLayout, so the element with this id in layout_video must be that class. The
     * same id holds a CardView in layout_image.
     */
    @NonNull
    public final RelativeLayout parentRelativeLayout;

    /**
     * Private, so only bind creates instances, each holding three non-null views.
     */
    private LayoutVideoBinding(@NonNull CardView rootView, @NonNull ImageView bucketImage,
            @NonNull CheckBox imagecheckbox, @NonNull RelativeLayout parentRelativeLayout) {
        this.rootView = rootView;
        this.bucketImage = bucketImage;
        this.imagecheckbox = imagecheckbox;
        this.parentRelativeLayout = parentRelativeLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false. parent still shapes the root's layout parameters,
        // and attachment happens below only if requested.
        View root = inflater.inflate(R.layout.layout_video, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Every lookup assigns id first, so a break leaves id naming the missing view. Only the
        // first failure in the order bucket_image, imagecheckbox, parentRelativeLayout is
        // reported.
        missingId: {
            id = R.id.bucket_image;
            ImageView bucketImage = ViewBindings.findChildViewById(rootView, id);
            if (bucketImage == null) {
                break missingId;
            }

            id = R.id.imagecheckbox;
            CheckBox imagecheckbox = ViewBindings.findChildViewById(rootView, id);
            if (imagecheckbox == null) {
                break missingId;
            }

            id = R.id.parentRelativeLayout;
            // If the element under this id is not a RelativeLayout, the generic lookup makes this
            // assignment throw a ClassCastException.
            RelativeLayout parentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentRelativeLayout == null) {
                break missingId;
            }

            // Requires the inflated root to be a CardView. Any other root type throws a
            // ClassCastException here.
            return new LayoutVideoBinding((CardView) rootView, bucketImage, imagecheckbox,
                    parentRelativeLayout);
        }
        // Example: with bucket_image missing, the first check breaks at once, and the message ends
        // with a name in the form package:id/bucket_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
