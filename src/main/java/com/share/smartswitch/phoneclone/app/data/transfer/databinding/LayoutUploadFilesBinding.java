/*
 * Binds the views of the layout_upload_files layout to typed fields. These are an image view,
 * three text views and two RelativeLayout references. inflate creates the tree and hands its root
 * to bind. bind finds each required child by id and throws, naming the first missing one, so any
 * instance it returns has every field set. The main field and getRoot return the same root object,
 * while parentRelativeLayout is a separate descendant found by id.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class LayoutUploadFilesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivPictureAdapter;

    /**
     * Same object as rootView. bind assigns it by casting the root, since the lookups search only
     * the root's descendants.
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Found by id below the root, so it is a different view from main and rootView.
     */
    @NonNull
    public final RelativeLayout parentRelativeLayout;

    @NonNull
    public final TextView tvFileNameAdapter;

    @NonNull
    public final TextView tvFileSizeAdapter;

    @NonNull
    public final TextView tvFileType;

    /**
     * Private, so only bind builds instances, and only after all five lookups succeed.
     */
    private LayoutUploadFilesBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivPictureAdapter, @NonNull RelativeLayout main,
            @NonNull RelativeLayout parentRelativeLayout, @NonNull TextView tvFileNameAdapter,
            @NonNull TextView tvFileSizeAdapter, @NonNull TextView tvFileType) {
        this.rootView = rootView;
        this.ivPictureAdapter = ivPictureAdapter;
        this.main = main;
        this.parentRelativeLayout = parentRelativeLayout;
        this.tvFileNameAdapter = tvFileNameAdapter;
        this.tvFileSizeAdapter = tvFileSizeAdapter;
        this.tvFileType = tvFileType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUploadFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout parameters are not fitted to any container
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUploadFilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout parameters. Attachment
        // is always done, or skipped, by the check below.
        View root = inflater.inflate(R.layout.layout_upload_files, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUploadFilesBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // id is set before each lookup, so breaking out leaves id on the view that was not found.
        // Order matters only in that the first missing view is the one reported.
        missingId: {
            id = R.id.ivPictureAdapter;
            AppCompatImageView ivPictureAdapter = ViewBindings.findChildViewById(rootView, id);
            if (ivPictureAdapter == null) {
                break missingId;
            }

            // The cast runs after the first lookup but before the rest. A root that is not a
            // RelativeLayout throws a ClassCastException here, even if later views are also
            // missing.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.parentRelativeLayout;
            RelativeLayout parentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentRelativeLayout == null) {
                break missingId;
            }

            id = R.id.tvFileNameAdapter;
            // The generic return of findChildViewById means an element of another class under this
            // id throws a ClassCastException at this assignment.
            TextView tvFileNameAdapter = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNameAdapter == null) {
                break missingId;
            }

            id = R.id.tvFileSizeAdapter;
            TextView tvFileSizeAdapter = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSizeAdapter == null) {
                break missingId;
            }

            id = R.id.tvFileType;
            TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
            if (tvFileType == null) {
                break missingId;
            }

            return new LayoutUploadFilesBinding((RelativeLayout) rootView, ivPictureAdapter, main,
                    parentRelativeLayout, tvFileNameAdapter, tvFileSizeAdapter, tvFileType);
        }
        // Example: if tvFileType is the only absent view, the four earlier lookups succeed, id
        // stays R.id.tvFileType, and the message ends with a name in the form
        // package:id/tvFileType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
