/*
 * Binds the six views of the back_dialog layout, each found by ID under a root that is cast to
 * RelativeLayout. The inflate overloads lead into bind. bind returns a binding only when all six
 * lookups succeed, and otherwise throws a NullPointerException naming the first missing ID. The
 * constructor is private, so no partly filled instance can exist.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.share.smartswitch.phoneclone.app.data.transfer.R;

public final class BackDialogBinding implements ViewBinding {
   /**
    * Top of the tree, not looked up by ID. Its cast to RelativeLayout happens only after all
    * lookups have succeeded.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final AppCompatButton btnno;

   @NonNull
   public final AppCompatButton btnyes;

   @NonNull
   public final RelativeLayout extra;

   @NonNull
   public final LinearLayout mainlayout;

   @NonNull
   public final AppCompatButton rateus;

   @NonNull
   public final AppCompatButton shareapp;

   /**
    * Stores the arguments as given; reached only from bind.
    */
   private BackDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnno,
         @NonNull AppCompatButton btnyes, @NonNull RelativeLayout extra, @NonNull LinearLayout mainlayout,
         @NonNull AppCompatButton rateus, @NonNull AppCompatButton shareapp) {
      this.rootView = rootView;
      this.btnno = btnno;
      this.btnyes = btnyes;
      this.extra = extra;
      this.mainlayout = mainlayout;
      this.rateus = rateus;
      this.shareapp = shareapp;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The view is always inflated detached and added to parent by hand, so bind sees the layout's
    * own root. When attachToParent is true, parent must be non-null.
    */
   @NonNull
   public static BackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      View root = inflater.inflate(R.layout.back_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BackDialogBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress. After a failed lookup, it names the view that was
      // not found.
      int id;
      missingId: {
         id = R.id.btnno;
         // A view with this ID but of a class other than AppCompatButton fails here with
         // ClassCastException instead of the missing-ID error.
         AppCompatButton btnno = ViewBindings.findChildViewById(rootView, id);
         if (btnno != null) {
            id = R.id.btnyes;
            AppCompatButton btnyes = ViewBindings.findChildViewById(rootView, id);
            if (btnyes != null) {
               id = R.id.extra;
               RelativeLayout extra = ViewBindings.findChildViewById(rootView, id);
               if (extra != null) {
                  id = R.id.mainlayout;
                  LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
                  if (mainlayout != null) {
                     id = R.id.rateus;
                     AppCompatButton rateus = ViewBindings.findChildViewById(rootView, id);
                     if (rateus != null) {
                        id = R.id.shareapp;
                        AppCompatButton shareapp = ViewBindings.findChildViewById(rootView, id);
                        if (shareapp != null) {
                           // A root that is not a RelativeLayout is only detected here, after all
                           // six lookups, as a ClassCastException.
                           return new BackDialogBinding((RelativeLayout) rootView, btnno, btnyes,
                                 extra, mainlayout, rateus, shareapp);
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: if btnyes is absent, id is R.id.btnyes when control leaves the block. The
      // exception message then ends with its resource name, in package:id/btnyes form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
