/*
 * Binds the views of the layout_docs layout to typed fields so callers avoid repeated id lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind finds every
 * required child by id and throws if one is absent, so any returned instance has all fields set.
 * The root RelativeLayout is reachable through getRoot and also through main; both refer to the
 * same object.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class LayoutDocsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView docName;

    @NonNull
    public final TextView docSize;

    @NonNull
    public final CheckBox fileCheck;

    @NonNull
    public final AppCompatImageView imageView11;

    @NonNull
    public final RelativeLayout linearLayoutmain;

    /**
     * Same object as rootView. bind takes it by casting the root instead of searching for it,
     * because the lookups search only the root's descendants.
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Private, so bind is the only way to create an instance, and every instance has passed all
     * five lookups.
     */
    private LayoutDocsBinding(@NonNull RelativeLayout rootView, @NonNull TextView docName,
            @NonNull TextView docSize, @NonNull CheckBox fileCheck,
            @NonNull AppCompatImageView imageView11, @NonNull RelativeLayout linearLayoutmain,
            @NonNull RelativeLayout main) {
        this.rootView = rootView;
        this.docName = docName;
        this.docSize = docSize;
        this.fileCheck = fileCheck;
        this.imageView11 = imageView11;
        this.linearLayoutmain = linearLayoutmain;
        this.main = main;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDocsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDocsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater apply the parent's layout
        // parameters to the root without adding it. Adding is done separately below.
        View root = inflater.inflate(R.layout.layout_docs, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDocsBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Each step stores its id before the lookup, so breaking out of this block leaves id
        // naming the view that failed. Lookups run in a fixed order, and only the first absent
        // view is reported.
        missingId: {
            id = R.id.doc_name;
            // findChildViewById returns a generic type, so a view of the wrong class under this id
            // fails with a ClassCastException at this assignment, not with the missing-view error.
            TextView docName = ViewBindings.findChildViewById(rootView, id);
            if (docName == null) {
                break missingId;
            }

            id = R.id.doc_size;
            TextView docSize = ViewBindings.findChildViewById(rootView, id);
            if (docSize == null) {
                break missingId;
            }

            id = R.id.file_check;
            CheckBox fileCheck = ViewBindings.findChildViewById(rootView, id);
            if (fileCheck == null) {
                break missingId;
            }

            id = R.id.imageView11;
            AppCompatImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.linearLayoutmain;
            RelativeLayout linearLayoutmain = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutmain == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with a ClassCastException.
            RelativeLayout main = (RelativeLayout) rootView;

            return new LayoutDocsBinding((RelativeLayout) rootView, docName, docSize, fileCheck,
                    imageView11, linearLayoutmain, main);
        }
        // Example: if doc_size is absent, id stays R.id.doc_size. The message then ends with that
        // id's full resource name, in the form package:id/doc_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
