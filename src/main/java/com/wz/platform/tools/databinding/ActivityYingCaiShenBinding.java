/*
 * Binds the views of the activity_ying_cai_shen layout to typed fields, so callers avoid repeated
 * findViewById lookups. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up 22 child views by id in a fixed order and either returns a binding holding all of them
 * or throws naming the first one it could not find. The layout root must be a NestedScrollView.
 * Every field is final, so a binding reflects the view tree as found at bind time.
 */
package com.wz.platform.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.tools.R;
import com.wz.platform.tools.caishen.view.GoldBloomView;
import com.wz.platform.tools.caishen.view.GoldFlowView;
import com.wz.platform.tools.caishen.view.PictureScrollView;
import com.wz.platform.tools.view.OutlineTextView;

/**
 * Instances exist only through bind or the inflate methods, because the constructor is private.
 */
public final class ActivityYingCaiShenBinding implements ViewBinding {
   /**
    * Typed NestedScrollView because bind casts the root to it; getRoot returns this same view.
    */
   @NonNull
   private final NestedScrollView rootView;
   /**
    * The four menu images; like every public field here, none is null in a constructed binding,
    * because bind throws before construction if any lookup fails.
    */
   @NonNull
   public final ImageView YingCaiShenMenuCangBaoGe;
   @NonNull
   public final ImageView YingCaiShenMenuGongFeng;
   @NonNull
   public final ImageView YingCaiShenMenuLamp;
   @NonNull
   public final ImageView YingCaiShenMenuLingFu;
   @NonNull
   public final ConstraintLayout clContainer;
   /**
    * gbvGold, ivLeftFlow, ivRightFlow, ivLeft, ivRight and tvNum use project view classes; the
    * field types must match the classes declared in the layout or the casts in bind throw
    * ClassCastException.
    */
   @NonNull
   public final GoldBloomView gbvGold;
   @NonNull
   public final ImageView ivBack;
   @NonNull
   public final ImageView ivCaiShen;
   @NonNull
   public final ImageView ivGold;
   /**
    * Despite its prefix, ivLeft is a PictureScrollView, not an ImageView; the same holds for
    * ivRight.
    */
   @NonNull
   public final PictureScrollView ivLeft;
   @NonNull
   public final ImageView ivLeftDoor;
   @NonNull
   public final GoldFlowView ivLeftFlow;
   @NonNull
   public final ImageView ivLight;
   @NonNull
   public final PictureScrollView ivRight;
   @NonNull
   public final ImageView ivRightDoor;
   @NonNull
   public final GoldFlowView ivRightFlow;
   @NonNull
   public final ImageView ivTitle;
   @NonNull
   public final ImageView ivYing;
   /**
    * rvBottom is a LinearLayout, whatever its prefix suggests.
    */
   @NonNull
   public final LinearLayout rvBottom;
   @NonNull
   public final TextView tvAddCaiYun;
   /**
    * tvNum is an OutlineTextView, while tvAddCaiYun and tvTodayCaiWei are plain TextViews.
    */
   @NonNull
   public final OutlineTextView tvNum;
   @NonNull
   public final TextView tvTodayCaiWei;

   /**
    * Stores the views as given; the parameter order must match the argument order in bind, since
    * many parameters share the ImageView type and a swap would compile but bind the wrong views.
    */
   private ActivityYingCaiShenBinding(@NonNull NestedScrollView rootView, @NonNull ImageView YingCaiShenMenuCangBaoGe, @NonNull ImageView YingCaiShenMenuGongFeng, @NonNull ImageView YingCaiShenMenuLamp, @NonNull ImageView YingCaiShenMenuLingFu, @NonNull ConstraintLayout clContainer, @NonNull GoldBloomView gbvGold, @NonNull ImageView ivBack, @NonNull ImageView ivCaiShen, @NonNull ImageView ivGold, @NonNull PictureScrollView ivLeft, @NonNull ImageView ivLeftDoor, @NonNull GoldFlowView ivLeftFlow, @NonNull ImageView ivLight, @NonNull PictureScrollView ivRight, @NonNull ImageView ivRightDoor, @NonNull GoldFlowView ivRightFlow, @NonNull ImageView ivTitle, @NonNull ImageView ivYing, @NonNull LinearLayout rvBottom, @NonNull TextView tvAddCaiYun, @NonNull OutlineTextView tvNum, @NonNull TextView tvTodayCaiWei) {
      this.rootView = rootView;
      this.YingCaiShenMenuCangBaoGe = YingCaiShenMenuCangBaoGe;
      this.YingCaiShenMenuGongFeng = YingCaiShenMenuGongFeng;
      this.YingCaiShenMenuLamp = YingCaiShenMenuLamp;
      this.YingCaiShenMenuLingFu = YingCaiShenMenuLingFu;
      this.clContainer = clContainer;
      this.gbvGold = gbvGold;
      this.ivBack = ivBack;
      this.ivCaiShen = ivCaiShen;
      this.ivGold = ivGold;
      this.ivLeft = ivLeft;
      this.ivLeftDoor = ivLeftDoor;
      this.ivLeftFlow = ivLeftFlow;
      this.ivLight = ivLight;
      this.ivRight = ivRight;
      this.ivRightDoor = ivRightDoor;
      this.ivRightFlow = ivRightFlow;
      this.ivTitle = ivTitle;
      this.ivYing = ivYing;
      this.rvBottom = rvBottom;
      this.tvAddCaiYun = tvAddCaiYun;
      this.tvNum = tvNum;
      this.tvTodayCaiWei = tvTodayCaiWei;
   }

   /**
    * Resolves each required view under rootView in a fixed order; ViewBindings searches through
    * the root's children, so rootView itself never matches. Throws NullPointerException for the
    * first missing id, and ClassCastException if a view or the root has a type other than the one
    * declared.
    */
   @NonNull
   public static ActivityYingCaiShenBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup, so when a lookup returns null it still holds that
      // view's id, which the message after the nested ifs reports.
      int id = R.id.YingCaiShenMenuCangBaoGe;
      ImageView YingCaiShenMenuCangBaoGe = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (YingCaiShenMenuCangBaoGe != null) {
         id = R.id.YingCaiShenMenuGongFeng;
         ImageView YingCaiShenMenuGongFeng = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (YingCaiShenMenuGongFeng != null) {
            id = R.id.YingCaiShenMenuLamp;
            ImageView YingCaiShenMenuLamp = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (YingCaiShenMenuLamp != null) {
               id = R.id.YingCaiShenMenuLingFu;
               ImageView YingCaiShenMenuLingFu = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (YingCaiShenMenuLingFu != null) {
                  id = R.id.clContainer;
                  ConstraintLayout clContainer = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                  if (clContainer != null) {
                     id = R.id.gbvGold;
                     GoldBloomView gbvGold = (GoldBloomView)ViewBindings.findChildViewById(rootView, id);
                     if (gbvGold != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (ivBack != null) {
                           id = R.id.ivCaiShen;
                           ImageView ivCaiShen = (ImageView)ViewBindings.findChildViewById(rootView, id);
                           if (ivCaiShen != null) {
                              id = R.id.ivGold;
                              ImageView ivGold = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (ivGold != null) {
                                 id = R.id.ivLeft;
                                 PictureScrollView ivLeft = (PictureScrollView)ViewBindings.findChildViewById(rootView, id);
                                 if (ivLeft != null) {
                                    id = R.id.ivLeftDoor;
                                    ImageView ivLeftDoor = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                    if (ivLeftDoor != null) {
                                       id = R.id.ivLeftFlow;
                                       GoldFlowView ivLeftFlow = (GoldFlowView)ViewBindings.findChildViewById(rootView, id);
                                       if (ivLeftFlow != null) {
                                          id = R.id.ivLight;
                                          ImageView ivLight = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                          if (ivLight != null) {
                                             id = R.id.ivRight;
                                             PictureScrollView ivRight = (PictureScrollView)ViewBindings.findChildViewById(rootView, id);
                                             if (ivRight != null) {
                                                id = R.id.ivRightDoor;
                                                ImageView ivRightDoor = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (ivRightDoor != null) {
                                                   id = R.id.ivRightFlow;
                                                   GoldFlowView ivRightFlow = (GoldFlowView)ViewBindings.findChildViewById(rootView, id);
                                                   if (ivRightFlow != null) {
                                                      id = R.id.ivTitle;
                                                      ImageView ivTitle = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                      if (ivTitle != null) {
                                                         id = R.id.ivYing;
                                                         ImageView ivYing = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                         if (ivYing != null) {
                                                            id = R.id.rvBottom;
                                                            LinearLayout rvBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (rvBottom != null) {
                                                               id = R.id.tvAddCaiYun;
                                                               TextView tvAddCaiYun = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                               if (tvAddCaiYun != null) {
                                                                  id = R.id.tvNum;
                                                                  OutlineTextView tvNum = (OutlineTextView)ViewBindings.findChildViewById(rootView, id);
                                                                  if (tvNum != null) {
                                                                     id = R.id.tvTodayCaiWei;
                                                                     TextView tvTodayCaiWei = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                     if (tvTodayCaiWei != null) {
                                                                        // Reached only when all 22 lookups succeed; the root
                                                                        // cast here fails if the layout root is not a
                                                                        // NestedScrollView.
                                                                        return new ActivityYingCaiShenBinding((NestedScrollView)rootView, YingCaiShenMenuCangBaoGe, YingCaiShenMenuGongFeng, YingCaiShenMenuLamp, YingCaiShenMenuLingFu, clContainer, gbvGold, ivBack, ivCaiShen, ivGold, ivLeft, ivLeftDoor, ivLeftFlow, ivLight, ivRight, ivRightDoor, ivRightFlow, ivTitle, ivYing, rvBottom, tvAddCaiYun, tvNum, tvTodayCaiWei);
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
         }
      }

      // getResourceName turns the numeric id into its full resource name, such as
      // package:id/ivBack, for a readable error.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates without a parent, so the root gets no layout params from a container and is left
    * unattached.
    */
   @NonNull
   public static ActivityYingCaiShenBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * Returns the inflated layout root, the view to pass to setContentView or add to a parent.
    */
   @Override
   @NonNull
   public NestedScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with attachToRoot false so that inflate returns the layout root rather than the
    * parent, then adds the root manually when asked; parent must then be non-null, or addView
    * throws.
    */
   @NonNull
   public static ActivityYingCaiShenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent still lets the inflater build layout params for the root, even though it is
      // not attached here.
      View root = inflater.inflate(R.layout.activity_ying_cai_shen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind may still throw if the layout lacks a required view; when attachToParent is true, the
      // root has already been added to parent by then.
      return bind(root);
   }
}
