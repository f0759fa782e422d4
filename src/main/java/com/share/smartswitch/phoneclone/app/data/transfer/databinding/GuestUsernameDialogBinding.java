/*
 * Binds the guest_username_dialog layout: a RelativeLayout root with an EditText, an ImageView, a
 * LinearLayout and three TextViews, each exposed as a public final field. Either inflate overload
 * inflates the layout detached and passes the root to bind. bind requires all six ids. It checks
 * them in a fixed order and throws a NullPointerException naming the first one absent; otherwise
 * it returns a holder with every field set.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class GuestUsernameDialogBinding implements ViewBinding {
    /**
     * This field is returned by getRoot as a RelativeLayout. bind casts the root to that type once
     * all six lookups succeed, so a root of another type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextView ibTv2;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView loginGuestDialogBtn;

    @NonNull
    public final LinearLayout mainlayout;

    @NonNull
    public final TextView text;

    private GuestUsernameDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
            @NonNull TextView ibTv2, @NonNull ImageView imageView,
            @NonNull TextView loginGuestDialogBtn, @NonNull LinearLayout mainlayout,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.etName = etName;
        this.ibTv2 = ibTv2;
        this.imageView = imageView;
        this.loginGuestDialogBtn = loginGuestDialogBtn;
        this.mainlayout = mainlayout;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuestUsernameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuestUsernameDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so that the returned view is its root. When
        // attachToParent is true it is added to parent next, and parent must then not be null.
        View root = inflater.inflate(R.layout.guest_username_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuestUsernameDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // The order of searches decides which id is reported. If etName and ibTv2 are found but
        // imageView is not, id holds R.id.imageView at the break, and loginGuestDialogBtn,
        // mainlayout and text are skipped.
        missingId: {
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ibTv2;
            TextView ibTv2 = ViewBindings.findChildViewById(rootView, id);
            if (ibTv2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.loginGuestDialogBtn;
            TextView loginGuestDialogBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginGuestDialogBtn == null) {
                break missingId;
            }

            id = R.id.mainlayout;
            LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
            if (mainlayout == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // This is reached only when none of the six lookups returned null.
            return new GuestUsernameDialogBinding((RelativeLayout) rootView, etName, ibTv2,
                    imageView, loginGuestDialogBtn, mainlayout, text);
        }
        // Control gets here only through a break. getResourceName converts the numeric id into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
