/*
 * Holds direct references to the views of the activity_subscribe layout, so callers can reach them
 * without their own ID lookups. Both inflate overloads lead into bind. bind resolves 19 views by
 * ID in a fixed, nested order and stores the layout's root, cast to ConstraintLayout, as a
 * twentieth field. The constructor is private, so an instance can only come from bind, and every
 * public field is non-null once a binding exists. A layout missing any required ID makes bind
 * throw rather than return a partly filled binding.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.share.smartswitch.phoneclone.app.data.transfer.R;

/**
 * Every field is final and holds a reference into the inflated tree, not a copy. Changing a view
 * through a field therefore changes what is on screen.
 */
public final class ActivitySubscribeBinding implements ViewBinding {
   /**
    * Top of the bound tree. It is the same object as rootLayout, because bind passes the cast root
    * view for both.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Each public view field matches one ID checked in bind, and bind checks them in declaration
    * order.
    */
   @NonNull
   public final ConstraintLayout basicBtn;

   @NonNull
   public final ConstraintLayout classicBtn;

   @NonNull
   public final TextView iAgreeText;

   @NonNull
   public final AppCompatImageView ivBack;

   @NonNull
   public final LottieAnimationView lottieView;

   @NonNull
   public final TextView planDescriptionBasic;

   @NonNull
   public final TextView planDescriptionClassic;

   @NonNull
   public final TextView planDescriptionPremium;

   @NonNull
   public final TextView planPriceBasic;

   @NonNull
   public final TextView planPriceClassic;

   @NonNull
   public final TextView planPricePremium;

   @NonNull
   public final ConstraintLayout premiumBtn;

   /**
    * Not found by ID: bind fills it by casting the root itself, so it can never be the cause of a
    * missing-view error.
    */
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatButton selectSubscription;

   @NonNull
   public final TextView titleTextAppname;

   @NonNull
   public final TextView tvBottom2;

   @NonNull
   public final TextView txtPlanBasic;

   @NonNull
   public final TextView txtPlanClassic;

   @NonNull
   public final TextView txtPlanPremium;

   @NonNull
   public final ConstraintLayout universalToolbar;

   /**
    * Private, so that only bind can build an instance, and only after checking every lookup. The
    * arguments are stored exactly as given, in the order bind passes them.
    */
   private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout basicBtn,
         @NonNull ConstraintLayout classicBtn, @NonNull TextView iAgreeText, @NonNull AppCompatImageView ivBack,
         @NonNull LottieAnimationView lottieView, @NonNull TextView planDescriptionBasic,
         @NonNull TextView planDescriptionClassic, @NonNull TextView planDescriptionPremium,
         @NonNull TextView planPriceBasic, @NonNull TextView planPriceClassic, @NonNull TextView planPricePremium,
         @NonNull ConstraintLayout premiumBtn, @NonNull ConstraintLayout rootLayout,
         @NonNull AppCompatButton selectSubscription, @NonNull TextView titleTextAppname, @NonNull TextView tvBottom2,
         @NonNull TextView txtPlanBasic, @NonNull TextView txtPlanClassic, @NonNull TextView txtPlanPremium,
         @NonNull ConstraintLayout universalToolbar) {
      this.rootView = rootView;
      this.basicBtn = basicBtn;
      this.classicBtn = classicBtn;
      this.iAgreeText = iAgreeText;
      this.ivBack = ivBack;
      this.lottieView = lottieView;
      this.planDescriptionBasic = planDescriptionBasic;
      this.planDescriptionClassic = planDescriptionClassic;
      this.planDescriptionPremium = planDescriptionPremium;
      this.planPriceBasic = planPriceBasic;
      this.planPriceClassic = planPriceClassic;
      this.planPricePremium = planPricePremium;
      this.premiumBtn = premiumBtn;
      this.rootLayout = rootLayout;
      this.selectSubscription = selectSubscription;
      this.titleTextAppname = titleTextAppname;
      this.tvBottom2 = tvBottom2;
      this.txtPlanBasic = txtPlanBasic;
      this.txtPlanClassic = txtPlanClassic;
      this.txtPlanPremium = txtPlanPremium;
      this.universalToolbar = universalToolbar;
   }

   /**
    * Returns the top of the bound tree, typed as ConstraintLayout rather than the plain View that
    * the ViewBinding interface declares.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent. The root's layout parameters are not resolved against any container,
    * and the new tree is attached nowhere.
    */
   @NonNull
   public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * attachToParent is never forwarded to LayoutInflater. The tree is always inflated detached and
    * then added by hand, so bind always gets the layout's own root and never the parent.
    */
   @NonNull
   public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Passing a non-null parent with false still lets the inflater build layout parameters from
      // that parent, while the returned view stays the layout's root.
      View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
      // When attachToParent is true, parent must be non-null; a null parent here ends in a
      // NullPointerException from addView.
      if (attachToParent) {
         parent.addView(root);
      }
      // The tree is added to parent before bind runs. If bind then throws for a missing ID, the
      // tree stays attached.
      return bind(root);
   }

   /**
    * Checks the required IDs one by one, each lookup nested inside the success of the previous
    * one. The binding is built only when the deepest check passes.
    */
   @NonNull
   public static ActivitySubscribeBinding bind(@NonNull View rootView) {
      // Set before each lookup. When control leaves the block early, it names exactly the view
      // that was not found.
      int id;
      // Labeled block: a failed check skips all remaining nested ifs and falls past the block to
      // the error path. The only other way out is the return at the bottom.
      missingId: {
         id = R.id.basic_btn;
         // findChildViewById searches the root's descendants and returns null when no view carries
         // the ID. A view that has the ID but a different class fails at this assignment with
         // ClassCastException, not with the missing-ID error.
         ConstraintLayout basicBtn = ViewBindings.findChildViewById(rootView, id);
         if (basicBtn != null) {
            id = R.id.classic_btn;
            ConstraintLayout classicBtn = ViewBindings.findChildViewById(rootView, id);
            if (classicBtn != null) {
               id = R.id.i_agree_text;
               TextView iAgreeText = ViewBindings.findChildViewById(rootView, id);
               if (iAgreeText != null) {
                  id = R.id.iv_back;
                  AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                  if (ivBack != null) {
                     id = R.id.lottie_view;
                     LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
                     if (lottieView != null) {
                        id = R.id.plan_description_basic;
                        TextView planDescriptionBasic = ViewBindings.findChildViewById(rootView, id);
                        if (planDescriptionBasic != null) {
                           id = R.id.plan_description_classic;
                           TextView planDescriptionClassic = ViewBindings.findChildViewById(rootView, id);
                           if (planDescriptionClassic != null) {
                              id = R.id.plan_description_premium;
                              TextView planDescriptionPremium = ViewBindings.findChildViewById(rootView, id);
                              if (planDescriptionPremium != null) {
                                 id = R.id.plan_price_basic;
                                 TextView planPriceBasic = ViewBindings.findChildViewById(rootView, id);
                                 if (planPriceBasic != null) {
                                    id = R.id.plan_price_classic;
                                    TextView planPriceClassic = ViewBindings.findChildViewById(rootView, id);
                                    if (planPriceClassic != null) {
                                       id = R.id.plan_price_premium;
                                       TextView planPricePremium = ViewBindings.findChildViewById(rootView, id);
                                       if (planPricePremium != null) {
                                          id = R.id.premium_btn;
                                          ConstraintLayout premiumBtn = ViewBindings.findChildViewById(rootView, id);
                                          if (premiumBtn != null) {
                                             // The root is taken as rootLayout without a lookup,
                                             // so id is left unchanged here. A root that is not a
                                             // ConstraintLayout fails at this cast with
                                             // ClassCastException.
                                             ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                             id = R.id.select_subscription;
                                             AppCompatButton selectSubscription = ViewBindings.findChildViewById(rootView, id);
                                             if (selectSubscription != null) {
                                                id = R.id.title_text_appname;
                                                TextView titleTextAppname = ViewBindings.findChildViewById(rootView, id);
                                                if (titleTextAppname != null) {
                                                   id = R.id.tv_bottom2;
                                                   TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
                                                   if (tvBottom2 != null) {
                                                      id = R.id.txt_plan_basic;
                                                      TextView txtPlanBasic = ViewBindings.findChildViewById(rootView, id);
                                                      if (txtPlanBasic != null) {
                                                         id = R.id.txt_plan_classic;
                                                         TextView txtPlanClassic = ViewBindings.findChildViewById(rootView, id);
                                                         if (txtPlanClassic != null) {
                                                            id = R.id.txt_plan_premium;
                                                            TextView txtPlanPremium = ViewBindings.findChildViewById(rootView, id);
                                                            if (txtPlanPremium != null) {
                                                               id = R.id.universal_toolbar;
                                                               ConstraintLayout universalToolbar = ViewBindings.findChildViewById(rootView, id);
                                                               if (universalToolbar != null) {
                                                                  // Reached only after all 19 lookups return non-null.
                                                                  // The root is cast again for the private rootView
                                                                  // field, which yields the same object as rootLayout.
                                                                  return new ActivitySubscribeBinding((ConstraintLayout) rootView, basicBtn, classicBtn,
                                                                        iAgreeText, ivBack, lottieView, planDescriptionBasic,
                                                                        planDescriptionClassic, planDescriptionPremium, planPriceBasic,
                                                                        planPriceClassic, planPricePremium, premiumBtn, rootLayout,
                                                                        selectSubscription, titleTextAppname, tvBottom2, txtPlanBasic,
                                                                        txtPlanClassic, txtPlanPremium, universalToolbar);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Example: the layout has every ID up to plan_price_basic but lacks plan_price_classic. Then
      // id is R.id.plan_price_classic on exit, and getResourceName turns it into a string of the
      // form package:id/plan_price_classic. Only the first missing ID in lookup order is reported,
      // even if several are absent.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is a NullPointerException, so a caller handling this case must catch that
      // type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
