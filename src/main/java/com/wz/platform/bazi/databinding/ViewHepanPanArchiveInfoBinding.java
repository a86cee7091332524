/*
 * Binds an already inflated archive-info layout to typed references. bind looks up sixteen
 * required child views by id and throws if any of them is absent. Otherwise it builds a holder
 * with final fields, which callers read to fill in the name and birth texts and the eight
 * GanZhiInfoView cells. getRoot returns the same view that was passed to bind, so the holder never
 * inflates or replaces a layout itself.
 */
package com.wz.platform.bazi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wz.platform.bazi.R;
import com.wz.platform.bazi.view.GanZhiInfoView;

/**
 * Every field is final and set once in the private constructor, so bind is the only way to get a
 * holder, and each reference stays non-null for the holder's lifetime.
 */
public final class ViewHepanPanArchiveInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The four diZhi cells here and the four tianGan cells below each carry a year, month, day or
   * hour suffix in their ids. A caller filling one of those four therefore touches one view from
   * each group.
   */
  @NonNull
  public final GanZhiInfoView diZhiDayView;

  @NonNull
  public final GanZhiInfoView diZhiHourView;

  @NonNull
  public final GanZhiInfoView diZhiMonthView;

  @NonNull
  public final GanZhiInfoView diZhiYearView;

  @NonNull
  public final LinearLayout daYunLayout;

  @NonNull
  public final LinearLayout diZhiLayout;

  @NonNull
  public final LinearLayout gzTitleLayout;

  @NonNull
  public final LinearLayout tianGanLayout;

  @NonNull
  public final GanZhiInfoView tianGanDayView;

  @NonNull
  public final GanZhiInfoView tianGanHourView;

  @NonNull
  public final GanZhiInfoView tianGanMonthView;

  @NonNull
  public final GanZhiInfoView tianGanYearView;

  /**
   * This field is typed AppCompatTextView rather than TextView, and the lookup in bind is typed to
   * match. If the view under this id is not an AppCompatTextView, bind fails with a cast error
   * instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView birthText;

  @NonNull
  public final TextView birthTipText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameTipText;

  /**
   * The constructor only stores references. It performs no lookup or check, because bind has
   * already proven every view non-null before calling it.
   */
  private ViewHepanPanArchiveInfoBinding(@NonNull View rootView,
      @NonNull GanZhiInfoView diZhiDayView, @NonNull GanZhiInfoView diZhiHourView,
      @NonNull GanZhiInfoView diZhiMonthView, @NonNull GanZhiInfoView diZhiYearView,
      @NonNull LinearLayout daYunLayout, @NonNull LinearLayout diZhiLayout,
      @NonNull LinearLayout gzTitleLayout, @NonNull LinearLayout tianGanLayout,
      @NonNull GanZhiInfoView tianGanDayView, @NonNull GanZhiInfoView tianGanHourView,
      @NonNull GanZhiInfoView tianGanMonthView, @NonNull GanZhiInfoView tianGanYearView,
      @NonNull AppCompatTextView birthText, @NonNull TextView birthTipText,
      @NonNull TextView nameText, @NonNull TextView nameTipText) {
    this.rootView = rootView;
    this.diZhiDayView = diZhiDayView;
    this.diZhiHourView = diZhiHourView;
    this.diZhiMonthView = diZhiMonthView;
    this.diZhiYearView = diZhiYearView;
    this.daYunLayout = daYunLayout;
    this.diZhiLayout = diZhiLayout;
    this.gzTitleLayout = gzTitleLayout;
    this.tianGanLayout = tianGanLayout;
    this.tianGanDayView = tianGanDayView;
    this.tianGanHourView = tianGanHourView;
    this.tianGanMonthView = tianGanMonthView;
    this.tianGanYearView = tianGanYearView;
    this.birthText = birthText;
    this.birthTipText = birthTipText;
    this.nameText = nameText;
    this.nameTipText = nameTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: all sixteen ids must sit among rootView's descendants. There is no partial
   * binding; either every field is filled or the method throws.
   */
  @NonNull
  public static ViewHepanPanArchiveInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // just searched. The code after the block can therefore name exactly which view was missing.
    // Lookups run in a fixed order and stop at the first absent one.
    missingId: {
      id = R.id.HePanArchiveInfoDiZhiDay;
      GanZhiInfoView diZhiDayView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiDayView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoDiZhiHour;
      GanZhiInfoView diZhiHourView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiHourView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoDiZhiMonth;
      GanZhiInfoView diZhiMonthView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiMonthView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoDiZhiYear;
      GanZhiInfoView diZhiYearView = ViewBindings.findChildViewById(rootView, id);
      if (diZhiYearView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDaYun;
      LinearLayout daYunLayout = ViewBindings.findChildViewById(rootView, id);
      if (daYunLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlDiZhi;
      LinearLayout diZhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (diZhiLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlGzTitle;
      LinearLayout gzTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gzTitleLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoLlTianGan;
      LinearLayout tianGanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tianGanLayout == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanDay;
      GanZhiInfoView tianGanDayView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanDayView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanHour;
      GanZhiInfoView tianGanHourView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanHourView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanMonth;
      GanZhiInfoView tianGanMonthView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanMonthView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTianGanYear;
      GanZhiInfoView tianGanYearView = ViewBindings.findChildViewById(rootView, id);
      if (tianGanYearView == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvBirth;
      AppCompatTextView birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvBirthTip;
      TextView birthTipText = ViewBindings.findChildViewById(rootView, id);
      if (birthTipText == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.HePanArchiveInfoTvNameTip;
      TextView nameTipText = ViewBindings.findChildViewById(rootView, id);
      if (nameTipText == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups have succeeded, so the constructor
      // never receives a null.
      return new ViewHepanPanArchiveInfoBinding(rootView, diZhiDayView, diZhiHourView,
          diZhiMonthView, diZhiYearView, daYunLayout, diZhiLayout, gzTitleLayout, tianGanLayout,
          tianGanDayView, tianGanHourView, tianGanMonthView, tianGanYearView, birthText,
          birthTipText, nameText, nameTipText);
    }
    // Example: if the four diZhi cells exist but HePanArchiveInfoLlDaYun does not, id holds that
    // id here. The message then ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
