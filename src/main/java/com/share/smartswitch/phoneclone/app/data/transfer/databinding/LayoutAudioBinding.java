/*
 * Binds the layout_audio layout, a RelativeLayout root with a background RelativeLayout, an icon,
 * a CheckBox and two TextViews, to public final fields. Both inflate overloads inflate detached
 * and end in bind. bind searches five ids in order and throws a NullPointerException naming the
 * first one missing. The main field takes the root itself, so it needs no lookup and can never be
 * the reported id.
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

public final class LayoutAudioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bgRelativeLayout;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * This field refers to the same RelativeLayout object as rootView, so changes made through
     * main act on getRoot() as well.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final CheckBox musicCheck;

    @NonNull
    public final TextView musicName;

    @NonNull
    public final TextView musicSize;

    private LayoutAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bgRelativeLayout, @NonNull AppCompatImageView ivIcon,
            @NonNull RelativeLayout main, @NonNull CheckBox musicCheck,
            @NonNull TextView musicName, @NonNull TextView musicSize) {
        this.rootView = rootView;
        this.bgRelativeLayout = bgRelativeLayout;
        this.ivIcon = ivIcon;
        this.main = main;
        this.musicCheck = musicCheck;
        this.musicName = musicName;
        this.musicSize = musicSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is passed false so that it returns the layout root. Adding it to parent happens
        // below only when asked for, and then parent must be non-null.
        View root = inflater.inflate(R.layout.layout_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Only five of the six fields are searched. If ivIcon is found but music_check is not, id
        // is left at R.id.music_check and the message names that resource.
        missingId: {
            id = R.id.bgRelativeLayout;
            RelativeLayout bgRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgRelativeLayout == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is taken as main without any search. The cast runs inside the block, before
            // music_check is looked up, so a root that is not a RelativeLayout fails here with a
            // ClassCastException even when the later views exist.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.music_check;
            CheckBox musicCheck = ViewBindings.findChildViewById(rootView, id);
            if (musicCheck == null) {
                break missingId;
            }

            id = R.id.music_name;
            TextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_size;
            TextView musicSize = ViewBindings.findChildViewById(rootView, id);
            if (musicSize == null) {
                break missingId;
            }

            return new LayoutAudioBinding((RelativeLayout) rootView, bgRelativeLayout, ivIcon, main,
                    musicCheck, musicName, musicSize);
        }
        // Control gets here only through a break from one of the five searched ids, never on
        // account of main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
