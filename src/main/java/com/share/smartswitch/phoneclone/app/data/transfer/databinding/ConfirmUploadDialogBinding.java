/*
 * Binds the confirm_upload_dialog layout: six views found by ID, including a GifImageView, plus
 * the root itself, cast to RelativeLayout and exposed as relativeLayout2. Both inflate overloads
 * end in bind. bind checks the IDs in a fixed nested order and throws a NullPointerException
 * naming the first one absent. The private constructor means a binding exists only once every
 * lookup has succeeded.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

import pl.droidsonroids.gif.GifImageView;

public final class ConfirmUploadDialogBinding implements ViewBinding {
   /**
    * Same object as relativeLayout2, because bind passes the cast root for both.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final AppCompatButton btnno;

   @NonNull
   public final AppCompatButton btnyes;

   /**
    * Found as a GifImageView. A view with the ID extra but of another class makes bind fail with
    * ClassCastException.
    */
   @NonNull
   public final GifImageView extra;

   @NonNull
   public final ConstraintLayout headingTop;

   /**
    * Not found by ID: it is the root itself, so it never causes a missing-view error.
    */
   @NonNull
   public final RelativeLayout relativeLayout2;

   @NonNull
   public final TextView text;

   @NonNull
   public final TextView titleTextAppname;

   private ConfirmUploadDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnno,
         @NonNull AppCompatButton btnyes, @NonNull GifImageView extra,
         @NonNull ConstraintLayout headingTop, @NonNull RelativeLayout relativeLayout2,
         @NonNull TextView text, @NonNull TextView titleTextAppname) {
      this.rootView = rootView;
      this.btnno = btnno;
      this.btnyes = btnyes;
      this.extra = extra;
      this.headingTop = headingTop;
      this.relativeLayout2 = relativeLayout2;
      this.text = text;
      this.titleTextAppname = titleTextAppname;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ConfirmUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates detached, then adds the root to parent by hand, so bind receives the layout's own
    * root. When attachToParent is true, parent must be non-null.
    */
   @NonNull
   public static ConfirmUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.confirm_upload_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ConfirmUploadDialogBinding bind(@NonNull View rootView) {
      int id;
      // Labeled block: each failed check falls out of it with id naming the lookup that failed.
      // The return inside it is the only success path.
      missingId: {
         id = R.id.btnno;
         AppCompatButton btnno = ViewBindings.findChildViewById(rootView, id);
         if (btnno != null) {
            id = R.id.btnyes;
            AppCompatButton btnyes = ViewBindings.findChildViewById(rootView, id);
            if (btnyes != null) {
               id = R.id.extra;
               GifImageView extra = ViewBindings.findChildViewById(rootView, id);
               if (extra != null) {
                  id = R.id.heading_top;
                  ConstraintLayout headingTop = ViewBindings.findChildViewById(rootView, id);
                  if (headingTop != null) {
                     // The root cast sits between the heading_top and text lookups. A root of the
                     // wrong type therefore throws ClassCastException only after the first four
                     // lookups have succeeded.
                     RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
                     id = R.id.text;
                     TextView text = ViewBindings.findChildViewById(rootView, id);
                     if (text != null) {
                        id = R.id.title_text_appname;
                        TextView titleTextAppname = ViewBindings.findChildViewById(rootView, id);
                        if (titleTextAppname != null) {
                           return new ConfirmUploadDialogBinding((RelativeLayout) rootView, btnno, btnyes,
                                 extra, headingTop, relativeLayout2, text, titleTextAppname);
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: if heading_top is missing, the three earlier lookups pass and id stays
      // R.id.heading_top. The root cast is never reached, so the error names heading_top even if
      // the root type is also wrong.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
