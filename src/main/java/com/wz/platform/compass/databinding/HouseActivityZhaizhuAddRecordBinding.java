/*
 * Collects the views of a record-entry form into one object with a ConstraintLayout root: a top
 * bar, an editable name field, several text views and three LinearLayout rows. Views come either
 * from inflate, which passes the new root to bind, or from bind on an existing root. bind checks
 * eleven ids in sequence and throws naming the first one that is absent, so every field of an
 * instance it returns is set. The fields are public and final, so screen code reads and wires them
 * directly once the binding exists.
 */
package com.wz.platform.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.base.view.WzPlatformFontTextView;
import com.wz.platform.compass.R;

import oms.mmc.fastlist.view.TopBarView;

public final class HouseActivityZhaizhuAddRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed WzPlatformFontTextView, so the layout element with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final WzPlatformFontTextView addTitle;

  @NonNull
  public final TextView femaleText;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final TopBarView topBar;

  @NonNull
  public final TextView addDirectionText;

  @NonNull
  public final LinearLayout addDirectionLayout;

  @NonNull
  public final TextView birthText;

  /**
   * This is the only editable view in the form; the others are plain or custom text views and
   * layout rows.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final WzPlatformFontTextView goAnalysis;

  @NonNull
  public final LinearLayout sexFemaleLayout;

  @NonNull
  public final LinearLayout sexMaleLayout;

  private HouseActivityZhaizhuAddRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull WzPlatformFontTextView addTitle, @NonNull TextView femaleText,
      @NonNull TextView maleText, @NonNull TopBarView topBar, @NonNull TextView addDirectionText,
      @NonNull LinearLayout addDirectionLayout, @NonNull TextView birthText,
      @NonNull EditText nameEdit, @NonNull WzPlatformFontTextView goAnalysis,
      @NonNull LinearLayout sexFemaleLayout, @NonNull LinearLayout sexMaleLayout) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.femaleText = femaleText;
    this.maleText = maleText;
    this.topBar = topBar;
    this.addDirectionText = addDirectionText;
    this.addDirectionLayout = addDirectionLayout;
    this.birthText = birthText;
    this.nameEdit = nameEdit;
    this.goAnalysis = goAnalysis;
    this.sexFemaleLayout = sexFemaleLayout;
    this.sexMaleLayout = sexMaleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityZhaizhuAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityZhaizhuAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and it is added to the parent only when
    // attachToParent is true; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.house_activity_zhaizhu_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityZhaizhuAddRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both the top bar
      // and the name field are missing, the message names vTopBarView, because it is checked
      // first.
      id = R.id.AddPerson_tvAddTitle;
      WzPlatformFontTextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.AddPerson_tvFemaleText;
      TextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.AddPerson_tvMaleText;
      TextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      // R.id.vTopBarView is also looked up by the analysis and description bindings, so each of
      // those layouts uses this same id for its top bar.
      id = R.id.vTopBarView;
      TopBarView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The direction text and the layout that holds it have separate ids, and both are required;
      // if either is missing, the whole bind fails.
      id = R.id.vZhaiZhuAddDirection;
      TextView addDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (addDirectionText == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddDirectionL;
      LinearLayout addDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDirectionLayout == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordBirth;
      TextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordEditName;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordGoAnalysis;
      WzPlatformFontTextView goAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (goAnalysis == null) {
        break missingId;
      }

      // The female and male rows are separate LinearLayouts, independent of femaleText and
      // maleText, which are checked earlier by their own ids.
      id = R.id.vZhaiZhuAddRecordSexFemaleL;
      LinearLayout sexFemaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexFemaleLayout == null) {
        break missingId;
      }

      id = R.id.vZhaiZhuAddRecordSexMaleL;
      LinearLayout sexMaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexMaleLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with a different root type fails here
      // even when all eleven children were found.
      return new HouseActivityZhaizhuAddRecordBinding((ConstraintLayout) rootView, addTitle,
          femaleText, maleText, topBar, addDirectionText, addDirectionLayout, birthText, nameEdit,
          goAnalysis, sexFemaleLayout, sexMaleLayout);
    }
    // At this point id still holds the value set just before the failed lookup, so the name in the
    // message points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
