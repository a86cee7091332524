/*
 * Binds the view_hehun_analysis_jixiong_fenshu layout, a ConstraintLayout root with two ImageViews
 * and one TextView under it. inflate builds the view tree and passes it to bind, which looks up
 * JiXiongScoreIvAvatarFemale, JiXiongScoreIvAvatarMale and JiXiongScoreTvScoreValue in that order.
 * The first id it cannot find is named in a thrown NullPointerException, so a returned binding
 * always holds all three views.
 */
package com.wz.platform.bazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;

public final class ViewHehunAnalysisJixiongFenshuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two ImageView fields share a type, so only their position in the constructor and in bind's
   * call tells them apart. Swapping them there would still compile.
   */
  @NonNull
  public final ImageView JiXiongScoreIvAvatarFemale;

  @NonNull
  public final ImageView JiXiongScoreIvAvatarMale;

  @NonNull
  public final TextView JiXiongScoreTvScoreValue;

  private ViewHehunAnalysisJixiongFenshuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView JiXiongScoreIvAvatarFemale, @NonNull ImageView JiXiongScoreIvAvatarMale,
      @NonNull TextView JiXiongScoreTvScoreValue) {
    this.rootView = rootView;
    this.JiXiongScoreIvAvatarFemale = JiXiongScoreIvAvatarFemale;
    this.JiXiongScoreIvAvatarMale = JiXiongScoreIvAvatarMale;
    this.JiXiongScoreTvScoreValue = JiXiongScoreTvScoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHehunAnalysisJixiongFenshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHehunAnalysisJixiongFenshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the ConstraintLayout itself is handed to bind. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.view_hehun_analysis_jixiong_fenshu, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHehunAnalysisJixiongFenshuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the failed id. If
    // both avatars are missing, the error names JiXiongScoreIvAvatarFemale because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.JiXiongScoreIvAvatarFemale;
      ImageView JiXiongScoreIvAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (JiXiongScoreIvAvatarFemale == null) {
        break missingId;
      }

      id = R.id.JiXiongScoreIvAvatarMale;
      ImageView JiXiongScoreIvAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (JiXiongScoreIvAvatarMale == null) {
        break missingId;
      }

      id = R.id.JiXiongScoreTvScoreValue;
      TextView JiXiongScoreTvScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (JiXiongScoreTvScoreValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires a ConstraintLayout root
      // and throws ClassCastException for any other root class.
      return new ViewHehunAnalysisJixiongFenshuBinding((ConstraintLayout) rootView,
          JiXiongScoreIvAvatarFemale, JiXiongScoreIvAvatarMale, JiXiongScoreTvScoreValue);
    }
    // Resolves the failed numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
