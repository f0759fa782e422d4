/*
 * Binds the three required children of the layout_image layout, whose root is a CardView, to typed
 * fields. inflate builds the tree and passes the root to bind. bind looks the children up by id
 * and returns a fully populated instance, or throws naming the first one not found.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class LayoutImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView bucketImage;

    @NonNull
    public final CheckBox imagecheckbox;

    /**
     * A CardView found by id among the root's descendants. bind does not take it from the root
     * itself, so it is a separate view from rootView.
     */
    @NonNull
    public final CardView parentRelativeLayout;

    /**
     * Private, so instances come only from bind, after all three lookups succeed.
     */
    private LayoutImageBinding(@NonNull CardView rootView, @NonNull ImageView bucketImage,
            @NonNull CheckBox imagecheckbox, @NonNull CardView parentRelativeLayout) {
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
    public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach forced to false still uses parent for layout parameters. Attaching
        // is done by the explicit addView below.
        View root = inflater.inflate(R.layout.layout_image, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // id is updated before each lookup, so on a break it names the view that was missing.
        // bucket_image is checked first and parentRelativeLayout last.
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
            // The lookup's generic return means an element of another class under this id throws a
            // ClassCastException here.
            CardView parentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentRelativeLayout == null) {
                break missingId;
            }

            // Casting the root requires layout_image to have a CardView at its top. Any other root
            // type throws a ClassCastException.
            return new LayoutImageBinding((CardView) rootView, bucketImage, imagecheckbox,
                    parentRelativeLayout);
        }
        // Example: if imagecheckbox is absent, id is still R.id.imagecheckbox, and the message
        // ends with its name in the form package:id/imagecheckbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
