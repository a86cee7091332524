/*
 * Holds typed references to the twenty-four required child views of the course guide dialog
 * layout, so callers can reach them without their own lookups. Callers get an instance from
 * inflate, which builds R.layout.dialog_guide_to_course and passes its root to bind, or by calling
 * bind directly on a root inflated elsewhere. bind looks up every id in a fixed order and either
 * returns a fully populated binding or throws at the first id it cannot find. Because the
 * constructor is private and only bind calls it, a returned instance never holds a null field.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.compass.R;

/**
 * 对应 dialog_guide_to_course.xml
 */
public final class DialogGuideToCourseBinding implements ViewBinding {
  /**
   * Root of the layout; kept private and exposed only through getRoot, and it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Each public field is set once by bind to the descendant found under the matching R.id
   * constant, and is final, so it refers to the same view for the life of the binding.
   */
  @NonNull
  public final TextView courseCountDownTv;

  /**
   * The five numbered layouts and courseDiscountLayout are separate required lookups in bind, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout courseDiscount2Layout;

  @NonNull
  public final ConstraintLayout courseDiscount3Layout;

  @NonNull
  public final ConstraintLayout courseDiscount4Layout;

  @NonNull
  public final ConstraintLayout courseDiscount5Layout;

  @NonNull
  public final ConstraintLayout courseDiscount6Layout;

  @NonNull
  public final TextView courseDiscountCountDownTv;

  @NonNull
  public final ConstraintLayout courseDiscountLayout;

  @NonNull
  public final TextView courseDiscountPriceTv;

  @NonNull
  public final TextView courseDiscountTitleTv;

  /**
   * Declared as Button, so the view under R.id.Course_GetNow_Btn must be a Button or a subclass;
   * the generic result of findChildViewById is cast on assignment in bind, and a different view
   * type fails there with ClassCastException.
   */
  @NonNull
  public final Button courseGetNowBtn;

  @NonNull
  public final ImageView courseItemTitleLeftImg;

  @NonNull
  public final ImageView courseItemTitleRightImg;

  @NonNull
  public final TextView courseItemTitleTipTv;

  @NonNull
  public final TextView courseItemTitleTv;

  @NonNull
  public final TextView coursePriceTv;

  @NonNull
  public final TextView courseTip1Tv;

  @NonNull
  public final TextView courseTip2Tv;

  @NonNull
  public final TextView courseTip3Tv;

  @NonNull
  public final TextView courseTip4Tv;

  @NonNull
  public final ImageView courseTitleImg;

  @NonNull
  public final ImageView courseTitleTipImg;

  @NonNull
  public final TextView courseTitleTipTv;

  @NonNull
  public final ImageView gaoJiGoItImg;

  /**
   * Private so that bind is the only way to build an instance, and bind only calls it after every
   * argument was found and is non-null.
   */
  private DialogGuideToCourseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView courseCountDownTv, @NonNull ConstraintLayout courseDiscount2Layout,
      @NonNull ConstraintLayout courseDiscount3Layout,
      @NonNull ConstraintLayout courseDiscount4Layout,
      @NonNull ConstraintLayout courseDiscount5Layout,
      @NonNull ConstraintLayout courseDiscount6Layout,
      @NonNull TextView courseDiscountCountDownTv, @NonNull ConstraintLayout courseDiscountLayout,
      @NonNull TextView courseDiscountPriceTv, @NonNull TextView courseDiscountTitleTv,
      @NonNull Button courseGetNowBtn, @NonNull ImageView courseItemTitleLeftImg,
      @NonNull ImageView courseItemTitleRightImg, @NonNull TextView courseItemTitleTipTv,
      @NonNull TextView courseItemTitleTv, @NonNull TextView coursePriceTv,
      @NonNull TextView courseTip1Tv, @NonNull TextView courseTip2Tv,
      @NonNull TextView courseTip3Tv, @NonNull TextView courseTip4Tv,
      @NonNull ImageView courseTitleImg, @NonNull ImageView courseTitleTipImg,
      @NonNull TextView courseTitleTipTv, @NonNull ImageView gaoJiGoItImg) {
    // Plain copies in parameter order; the argument list in bind's return must follow this order
    // exactly, because many parameters share a type and a swapped pair would still compile.
    this.rootLayout = rootLayout;
    this.courseCountDownTv = courseCountDownTv;
    this.courseDiscount2Layout = courseDiscount2Layout;
    this.courseDiscount3Layout = courseDiscount3Layout;
    this.courseDiscount4Layout = courseDiscount4Layout;
    this.courseDiscount5Layout = courseDiscount5Layout;
    this.courseDiscount6Layout = courseDiscount6Layout;
    this.courseDiscountCountDownTv = courseDiscountCountDownTv;
    this.courseDiscountLayout = courseDiscountLayout;
    this.courseDiscountPriceTv = courseDiscountPriceTv;
    this.courseDiscountTitleTv = courseDiscountTitleTv;
    this.courseGetNowBtn = courseGetNowBtn;
    this.courseItemTitleLeftImg = courseItemTitleLeftImg;
    this.courseItemTitleRightImg = courseItemTitleRightImg;
    this.courseItemTitleTipTv = courseItemTitleTipTv;
    this.courseItemTitleTv = courseItemTitleTv;
    this.coursePriceTv = coursePriceTv;
    this.courseTip1Tv = courseTip1Tv;
    this.courseTip2Tv = courseTip2Tv;
    this.courseTip3Tv = courseTip3Tv;
    this.courseTip4Tv = courseTip4Tv;
    this.courseTitleImg = courseTitleImg;
    this.courseTitleTipImg = courseTitleTipImg;
    this.courseTitleTipTv = courseTitleTipTv;
    this.gaoJiGoItImg = gaoJiGoItImg;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * attaches it.
   */
  @NonNull
  public static DialogGuideToCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideToCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent; when parent is given it is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_guide_to_course, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere; that root must be a ConstraintLayout, because the final
   * step casts it, and must contain every required id somewhere below it.
   */
  @NonNull
  public static DialogGuideToCourseBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    // Lookups run in the order written and stop at the first failure, so at most one missing id is
    // reported even when several views are absent.
    missingId: {
      // For example, if CourseDiscount3_layout is absent, the first two lookups succeed, the third
      // breaks out with id equal to R.id.CourseDiscount3_layout, and no later id is searched.
      id = R.id.CourseCountDown_Tv;
      TextView courseCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (courseCountDownTv == null) {
        break missingId;
      }

      id = R.id.CourseDiscount2_layout;
      ConstraintLayout courseDiscount2Layout = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscount2Layout == null) {
        break missingId;
      }

      id = R.id.CourseDiscount3_layout;
      ConstraintLayout courseDiscount3Layout = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscount3Layout == null) {
        break missingId;
      }

      id = R.id.CourseDiscount4_layout;
      ConstraintLayout courseDiscount4Layout = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscount4Layout == null) {
        break missingId;
      }

      id = R.id.CourseDiscount5_layout;
      ConstraintLayout courseDiscount5Layout = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscount5Layout == null) {
        break missingId;
      }

      id = R.id.CourseDiscount6_layout;
      ConstraintLayout courseDiscount6Layout = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscount6Layout == null) {
        break missingId;
      }

      // Ids here mix naming styles, so each R.id constant must match the layout entry exactly; an
      // id renamed in the layout makes this line fail to compile rather than fail at bind.
      id = R.id.CourseDiscount_CountDown_Tv;
      TextView courseDiscountCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscountCountDownTv == null) {
        break missingId;
      }

      id = R.id.CourseDiscount_layout;
      ConstraintLayout courseDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscountLayout == null) {
        break missingId;
      }

      id = R.id.CourseDiscountPrice_Tv;
      TextView courseDiscountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscountPriceTv == null) {
        break missingId;
      }

      id = R.id.CourseDiscount_Title_Tv;
      TextView courseDiscountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseDiscountTitleTv == null) {
        break missingId;
      }

      id = R.id.Course_GetNow_Btn;
      Button courseGetNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseGetNowBtn == null) {
        break missingId;
      }

      id = R.id.CourseItemTitleLeft_Img;
      ImageView courseItemTitleLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTitleLeftImg == null) {
        break missingId;
      }

      id = R.id.CourseItemTitleRight_Img;
      ImageView courseItemTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTitleRightImg == null) {
        break missingId;
      }

      id = R.id.CourseItemTitleTip_Tv;
      TextView courseItemTitleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTitleTipTv == null) {
        break missingId;
      }

      id = R.id.CourseItemTitle_Tv;
      TextView courseItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (courseItemTitleTv == null) {
        break missingId;
      }

      id = R.id.CoursePrice_Tv;
      TextView coursePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (coursePriceTv == null) {
        break missingId;
      }

      id = R.id.CourseTip1_tv;
      TextView courseTip1Tv = ViewBindings.findChildViewById(rootView, id);
      if (courseTip1Tv == null) {
        break missingId;
      }

      id = R.id.CourseTip2_tv;
      TextView courseTip2Tv = ViewBindings.findChildViewById(rootView, id);
      if (courseTip2Tv == null) {
        break missingId;
      }

      id = R.id.CourseTip3_tv;
      TextView courseTip3Tv = ViewBindings.findChildViewById(rootView, id);
      if (courseTip3Tv == null) {
        break missingId;
      }

      id = R.id.CourseTip4_tv;
      TextView courseTip4Tv = ViewBindings.findChildViewById(rootView, id);
      if (courseTip4Tv == null) {
        break missingId;
      }

      // Image views are found the same way as text views; only the declared field type differs,
      // and it decides which cast is applied.
      id = R.id.CourseTitle_Img;
      ImageView courseTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleImg == null) {
        break missingId;
      }

      id = R.id.CourseTitleTip_Img;
      ImageView courseTitleTipImg = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTipImg == null) {
        break missingId;
      }

      id = R.id.CourseTitleTip_tv;
      TextView courseTitleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTipTv == null) {
        break missingId;
      }

      id = R.id.GaoJiGoIt_Img;
      ImageView gaoJiGoItImg = ViewBindings.findChildViewById(rootView, id);
      if (gaoJiGoItImg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogGuideToCourseBinding((ConstraintLayout) rootView, courseCountDownTv,
          courseDiscount2Layout, courseDiscount3Layout, courseDiscount4Layout, courseDiscount5Layout,
          courseDiscount6Layout, courseDiscountCountDownTv, courseDiscountLayout,
          courseDiscountPriceTv, courseDiscountTitleTv, courseGetNowBtn, courseItemTitleLeftImg,
          courseItemTitleRightImg, courseItemTitleTipTv, courseItemTitleTv, coursePriceTv,
          courseTip1Tv, courseTip2Tv, courseTip3Tv, courseTip4Tv, courseTitleImg, courseTitleTipImg,
          courseTitleTipTv, gaoJiGoItImg);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
