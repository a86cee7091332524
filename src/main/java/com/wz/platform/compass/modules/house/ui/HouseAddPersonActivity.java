/*
 * Add-person screen at route /house/addPerson that reuses the person-manager layout and switches
 * it into form mode. onCreate lets the parent build the list screen, then shows the banner and
 * add-person view and runs setupZhaizhuView to undo the parent's list setup. On submit,
 * createPerson turns the entered name, gender, hour flag and birth date into a HouseRecordModel,
 * sends it to /house/analysis and closes this screen.
 */
package com.wz.platform.compass.modules.house.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.pay.model.RecordModel;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.HouseRecordModel;

import java.util.Calendar;

import app.core.ActivityChecker;
import app.core.ChatSettingRoute;
import kotlin.jvm.internal.Intrinsics;

@Route(
   path = "/house/addPerson"
)
@StabilityInferred(parameters = 0)
public final class HouseAddPersonActivity extends HousePersonManagerActivity {
   private ImageView banner;

   private final void setupZhaizhuView() {
      this.setTitle(this.getString(R.string.house_zhaizhu_title));
      this.setRecordType("zhaizhu");
      ImageView banner = this.banner;
      if (banner != null) {
         banner.setBackgroundResource(R.drawable.house_zhaizhu_input_banner);
      }

      // Re-showing the add-person container is what turns the list screen into a form, while the
      // list header loses its background and title just as in list mode.
      View view = this.findViewById(R.id.PersonManager_clAddPerson);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ConstraintLayout)view).setVisibility(View.VISIBLE);
      ((TextView)this.findViewById(R.id.AddPerson_tvGoAnalysis)).setText((CharSequence)this.getString(R.string.house_commit_info));
      view = this.findViewById(R.id.PersonManager_tvListL);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ConstraintLayout)view).setBackgroundResource(0);
      ((TextView)this.findViewById(R.id.PersonManager_tvListTitle)).setVisibility(View.GONE);
   }

   @Override
   protected void relaunch() {
      // Restarting opens the plain person list rather than this form and carries the current
      // source over; a null source adds no extra.
      this.startActivity(HousePersonManagerActivity.launcher2.createIntent(this, this.getSource()));
   }

   @Override
   protected String getTopRightText() {
      String tv = this.getString(R.string.house_my_report);
      Intrinsics.checkNotNullExpressionValue(tv, "getString(...)");
      return tv;
   }

   @Override
   protected void createPerson(String userName) {
      Intrinsics.checkNotNullParameter(userName, "userName");
      RecordModel recordModel = (RecordModel)(new HouseRecordModel());
      recordModel.setName(userName);
      recordModel.setSolar(true);
      boolean isMale;
      // Gender 0 maps to male; every other value maps to female.
      if (this.getGender() == 0) {
         isMale = true;
      } else {
         isMale = false;
      }

      recordModel.setMale(isMale);
      boolean defaultHour;
      // An unknown birth hour marks the record as using a default hour.
      if (!this.isHourKnown()) {
         defaultHour = true;
      } else {
         defaultHour = false;
      }

      recordModel.setDefaultHour(defaultHour);
      recordModel.setTimezone(ActivityChecker.getTimezoneOffsetHours());
      Calendar birthCalendar = this.getBirthCalendar();
      // A birth date must be chosen before submitting; a null calendar throws here and nothing is
      // sent.
      Intrinsics.checkNotNull(birthCalendar);
      recordModel.setBirthday(ActivityChecker.formatDate(birthCalendar.getTimeInMillis()));
      Bundle bundle = new Bundle();
      bundle.putSerializable("recordModel", recordModel);
      ChatSettingRoute.navigate("/house/analysis", bundle);
      // Finishing after navigation keeps the filled form off the back stack.
      this.finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.banner = (ImageView)this.findViewById(R.id.base_add_person_banner);
      ImageView bannerView = this.banner;
      if (bannerView != null) {
         bannerView.setVisibility(View.VISIBLE);
      }

      View addPersonView = this.findViewById(R.id.base_add_person_view);
      addPersonView.setVisibility(View.VISIBLE);
      // Must follow super.onCreate, because the parent's initPersonList hides the add-person
      // container and sets the list title, which this call then reverses.
      this.setupZhaizhuView();
   }
}
