/*
 * Shows the saved house-analysis persons in a RecyclerView and opens the analysis description for
 * a tapped row. The base activity owns the persons list, and PersonAdapter reads it on every count
 * and bind. For each row it parses the person's attributes JSON list for a year title and an ext
 * direction payload, and marks whether a service named fengshui_zhaizhufenxi is attached. A tap
 * converts the RecordModel into a HouseRecordModel in openAnalysisDesc, navigates to
 * /house/analysisDesc and finishes the screen, while a long press hands the row to the base
 * class's delete confirmation. Launcher builds the Intent that opens this screen.
 */
package com.wz.platform.compass.modules.house.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.wz.platform.compass.R;
import com.wz.platform.compass.modules.house.model.HouseDirectionModel;
import com.wz.platform.compass.modules.house.model.HouseRecordModel;

import java.util.ArrayList;

import app.core.ChatSettingRoute;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import app.core.ResourceUtils;

import oms.mmc.fast.multitype.ItemDecoration;

@Route(
   path = "/house/personManager"
)
@StabilityInferred(parameters = 1)
public class HousePersonManagerActivity extends HouseBasePersonManagerActivity {
   /**
    * Single shared Launcher; the constructor taking a DefaultConstructorMarker only forwards to
    * the private one, so no state is set up.
    */
   public static final HousePersonManagerActivity.Launcher launcher2 = new HousePersonManagerActivity.Launcher((DefaultConstructorMarker)null);

   /**
    * Static bridge that lets the adapter's static click handler reach the private
    * openAnalysisDesc.
    */
   public static final void showAnalysisDesc(HousePersonManagerActivity activity, RecordModel person) {
      activity.openAnalysisDesc(person);
   }

   /**
    * Copies a listed person into a new HouseRecordModel for the description screen. A null person
    * is accepted: name, gender and birthday become empty strings, no attributes are read and
    * services end up null.
    */
   private final void openAnalysisDesc(RecordModel person) {
      HouseRecordModel recordModel = new HouseRecordModel();
      String value;
      if (person != null) {
         value = person.getName();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      recordModel.setName(value);
      if (person != null) {
         value = person.getGender();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      recordModel.setGender(value);
      if (person != null) {
         value = person.getBirthday();
      } else {
         value = null;
      }

      if (value == null) {
         value = "";
      }

      recordModel.setBirthday(value);
      if (person != null) {
         // attributes holds a "list" JSON array of {key, value} objects. Only the keys ext, year
         // and direction_home are copied and all other keys are skipped. When a key repeats, the
         // last entry wins because its setter runs again. For example,
         // {"key":"direction_home","value":"south"} ends in setDirection_home("south").
         JsonObject attributes = person.getAttributes();
         if (attributes != null) {
            JsonElement listValue = attributes.get("list");
            if (listValue != null) {
               // "list" has to be a JSON array, since Gson's getAsJsonArray throws for any other
               // element type, and each item likewise has to be an object.
               Iterable<JsonElement> items = listValue.getAsJsonArray();
               if (items != null) {
                  for (JsonElement item : items) {
                     JsonObject entry = item.getAsJsonObject();
                     JsonElement keyValue;
                     String key;
                     if (entry != null && (keyValue = entry.get("key")) != null) {
                        key = keyValue.getAsString();
                     } else {
                        key = null;
                     }

                     JsonElement valueElement = entry.get("value");
                     String itemValue;
                     // A missing value is copied as an empty string, so the HouseRecordModel
                     // setters, which reject null, never receive one.
                     if (valueElement == null || (itemValue = valueElement.getAsString()) == null) {
                        itemValue = "";
                     }

                     if (key != null) {
                        switch (key) {
                        // The ext value is JSON text in its own right: it is stored raw and also
                        // parsed for the two direction fields.
                        case "ext":
                           recordModel.setExt(itemValue);
                           HouseDirectionModel direction;
                           try {
                              // Malformed ext text is caught and treated as no direction, so
                              // zuoXiang and chaoXiang are both set to empty strings instead of
                              // the exception escaping.
                              direction = new Gson().fromJson(itemValue, HouseDirectionModel.class);
                           } catch (JsonSyntaxException e) {
                              direction = null;
                           }
                           String zuoXiang;
                           if (direction != null) {
                              zuoXiang = direction.getZuoXiang();
                           } else {
                              zuoXiang = null;
                           }

                           if (zuoXiang == null) {
                              zuoXiang = "";
                           }

                           recordModel.setZuoXiang(zuoXiang);
                           String chaoXiang;
                           if (direction != null) {
                              chaoXiang = direction.getChaoXiang();
                           } else {
                              chaoXiang = null;
                           }

                           if (chaoXiang == null) {
                              chaoXiang = "";
                           }

                           recordModel.setChaoXiang(chaoXiang);
                           break;
                        case "year":
                           recordModel.setYear(itemValue);
                           break;
                        case "direction_home":
                           recordModel.setDirection_home(itemValue);
                           break;
                        }
                     }
                  }
               }
            }
         }
      }

      ResultModel<ServiceModel> services;
      if (person != null) {
         services = person.getServices();
      } else {
         services = null;
      }

      // Clear service params before the record is passed on
      if (services != null) {
         Iterable<ServiceModel> serviceList = services.getList();
         if (serviceList != null) {
            for (ServiceModel service : serviceList) {
               // These ServiceModel objects belong to the person held in the list, and the next
               // step attaches the same result object to the new record, so both see the cleared
               // params.
               service.setParams(null);
            }
         }
      }

      recordModel.setServices(person != null ? person.getServices() : null);
      Bundle bundle = new Bundle();
      bundle.putSerializable("recordModel", recordModel);
      // The record travels as a Serializable extra, which requires HouseRecordModel to implement
      // Serializable.
      ChatSettingRoute.navigate("/house/analysisDesc", bundle);
   }

   /**
    * Sets up list mode: it hides the add-person container, drops the list header's background and
    * title, and adds row spacing. HouseAddPersonActivity relies on this running inside onCreate so
    * that it can reverse the container and title afterwards.
    */
   private final void initPersonList() {
      this.setTitle(this.getString(R.string.house_my_report));
      View view = this.findViewById(R.id.PersonManager_clAddPerson);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ConstraintLayout)view).setVisibility(View.GONE);
      view = this.findViewById(R.id.PersonManager_tvListL);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ConstraintLayout)view).setBackgroundResource(0);
      ((TextView)this.findViewById(R.id.PersonManager_tvListTitle)).setVisibility(View.GONE);
      RecyclerView list = (RecyclerView)this.findViewById(R.id.PersonManager_rlPersonList);
      String type = "linear_vertical_type";
      // Row spacing is derived from 15 dp through dpToPx and passed with the vertical linear type
      // string; the zero arguments are passed as given.
      int margin = ResourceUtils.dpToPx(15);
      list.addItemDecoration((RecyclerView.ItemDecoration)(new ItemDecoration(0, 0, 0, 0, type, margin)));
   }

   @Override
   protected String getSearchKeyword() {
      return "fengshui";
   }

   @Override
   protected RecyclerView.Adapter<?> createAdapter() {
      return new HousePersonManagerActivity.PersonAdapter();
   }

   @Override
   protected String getContactType() {
      return "house";
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initPersonList();
   }

   /**
    * Builds the Intent for this screen. It is held in the static launcher2 field and is also used
    * by HouseAddPersonActivity to return to the list.
    */
   public static final class Launcher {
      private Launcher() {
      }

      /**
       * Adds the "source" extra only when source is non-null, so a null source leaves the extra
       * absent rather than stored as null.
       */
      public final Intent createIntent(Context context, String source) {
         Intent intent = new Intent(context, HousePersonManagerActivity.class);
         if (source != null) {
            intent.putExtra("source", source);
         }

         return intent;
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Adapter over the activity's persons list. It keeps no copy, so count and bind always reflect
    * the list the base class currently holds.
    */
   public final class PersonAdapter extends RecyclerView.Adapter<HousePersonManagerActivity.PersonViewHolder> {
      /**
       * Scans every service and reports true when any name equals fengshui_zhaizhufenxi exactly;
       * areEqual treats a null name as a non-match. For names [a, fengshui_zhaizhufenxi] the
       * result is true, and a person with no services or an empty list gets false.
       */
      private final boolean hasFengshuiService(RecordModel person) {
         ResultModel<ServiceModel> services = person.getServices();
         boolean hasService = false;
         if (services != null) {
            Iterable<ServiceModel> serviceList = services.getList();
            if (serviceList != null) {
               for (ServiceModel service : serviceList) {
                  if (Intrinsics.areEqual(service.getName(), "fengshui_zhaizhufenxi")) {
                     hasService = true;
                  }
               }
            }
         }

         return hasService;
      }

      /**
       * Order matters here: the choice is tracked, the description screen is opened, and only then
       * is the list closed, so it does not stay under the new screen.
       */
      private static final void onItemClick(HousePersonManagerActivity activity, RecordModel person, View view) {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.trackChoose();
         HousePersonManagerActivity.showAnalysisDesc(activity, person);
         activity.finish();
      }

      /**
       * Returning true consumes the long press, so the click listener does not also fire.
       */
      private static final boolean onItemLongClick(HousePersonManagerActivity activity, RecordModel person, int position, View view) {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.confirmDelete(person, position);
         return true;
      }

      @Override
      public int getItemCount() {
         // A null persons list counts as empty, so the list shows no rows until the base class
         // supplies one.
         ArrayList<RecordModel> persons = HousePersonManagerActivity.this.getPersons();
         int count;
         if (persons != null) {
            count = persons.size();
         } else {
            count = 0;
         }

         return count;
      }

      @Override
      public void onBindViewHolder(HousePersonManagerActivity.PersonViewHolder holder, int position) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         ArrayList<RecordModel> persons = HousePersonManagerActivity.this.getPersons();
         RecordModel person;
         if (persons != null) {
            // position comes from RecyclerView and must lie within the size that getItemCount
            // reported for the same list.
            person = persons.get(position);
         } else {
            person = null;
         }

         if (person != null) {
            HousePersonManagerActivity activity = HousePersonManagerActivity.this;
            // Holders are reused across rows, so these three fields are cleared first; otherwise a
            // person without a year or ext entry would show the previous row's text.
            holder.getTitleView().setText((CharSequence)"");
            holder.getZuoXiangView().setText((CharSequence)"");
            holder.getChaoXiangView().setText((CharSequence)"");
            JsonObject attributes = person.getAttributes();
            if (attributes != null) {
               JsonElement listValue = attributes.get("list");
               if (listValue != null) {
                  Iterable<JsonElement> items = listValue.getAsJsonArray();
                  if (items != null) {
                     for (JsonElement item : items) {
                        JsonObject entry = item.getAsJsonObject();
                        JsonElement keyValue;
                        String key;
                        if (entry != null && (keyValue = entry.get("key")) != null) {
                           key = keyValue.getAsString();
                        } else {
                           key = null;
                        }

                        JsonElement valueElement = entry.get("value");
                        String value;
                        if (valueElement == null || (value = valueElement.getAsString()) == null) {
                           value = "";
                        }

                        // The title shows only the "year" entry; when no "year" key exists the
                        // title stays empty.
                        if (Intrinsics.areEqual(key, "year")) {
                           holder.getTitleView().setText((CharSequence)ResourceUtils.getString(R.string.house_analysis_year, value));
                        }
                     }
                  }
               }
            }

            holder.getNameView().setText((CharSequence)person.getName());
            // The birthday text depends on whether the record uses a default hour, and that flag
            // is passed through to formatBirthday.
            holder.getBirthdayView().setText((CharSequence)activity.formatBirthday(activity.getActivity(), person.getBirthday(), person.defaultHour()));
            // A second pass over the same list reads only the ext entry, whose value is JSON text
            // that is parsed into the two direction fields.
            JsonObject extAttributes = person.getAttributes();
            JsonElement extList;
            Iterable<JsonElement> extItems;
            if (extAttributes != null && (extList = extAttributes.get("list")) != null) {
               extItems = extList.getAsJsonArray();
            } else {
               extItems = null;
            }

            if (extItems != null) {
               for (JsonElement item : extItems) {
                  JsonElement keyValue = item.getAsJsonObject().get("key");
                  if (Intrinsics.areEqual(keyValue != null ? keyValue.getAsString() : null, "ext")) {
                     JsonElement valueElement = item.getAsJsonObject().get("value");
                     String value;
                     if (valueElement == null || (value = valueElement.getAsString()) == null) {
                        value = "";
                     }

                     HouseDirectionModel direction;
                     try {
                        // If the ext text does not parse, direction stays null and both direction
                        // views show empty text.
                        direction = new Gson().fromJson(value, HouseDirectionModel.class);
                     } catch (JsonSyntaxException e) {
                        direction = null;
                     }
                     TextView zuoXiangView = holder.getZuoXiangView();
                     String zuoXiang;
                     if (direction != null) {
                        zuoXiang = direction.getZuoXiang();
                     } else {
                        zuoXiang = null;
                     }

                     if (zuoXiang == null) {
                        zuoXiang = "";
                     }

                     zuoXiangView.setText((CharSequence)zuoXiang);
                     TextView chaoXiangView = holder.getChaoXiangView();
                     String chaoXiang;
                     if (direction != null) {
                        chaoXiang = direction.getChaoXiang();
                     } else {
                        chaoXiang = null;
                     }

                     if (chaoXiang == null) {
                        chaoXiang = "";
                     }

                     chaoXiangView.setText((CharSequence)chaoXiang);
                  }
               }
            }

            // Both branches set the text, color and background together, so a reused holder never
            // keeps part of the other payment state.
            if (this.hasFengshuiService(person)) {
               holder.getPayStatusView().setText((CharSequence)activity.getString(R.string.house_zhaizhu_pay));
               holder.getPayStatusView().setTextColor(ResourceUtils.getColor(R.color.house_color_b2660b));
               holder.getPayStatusView().setBackgroundResource(R.drawable.house_zhaizhu_pay_status_bg);
            } else {
               holder.getPayStatusView().setText((CharSequence)activity.getString(R.string.house_zhaizhu_not_pay));
               holder.getPayStatusView().setTextColor(ResourceUtils.getColor(R.color.house_color_999999));
               holder.getPayStatusView().setBackgroundResource(R.drawable.house_zhaizhu_not_pay_status_bg);
            }

            // Listeners are replaced on every bind, so a recycled row always acts on the person it
            // currently shows.
            RecordModel clickedPerson = person;
            holder.itemView.setOnClickListener(view -> onItemClick(activity, clickedPerson, view));
            // The row's position is read at long-press time and passed to the delete confirmation.
            holder.itemView.setOnLongClickListener(view -> onItemLongClick(activity, clickedPerson, holder.getAdapterPosition(), view));
         }
      }

      @Override
      public HousePersonManagerActivity.PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         // The row is inflated against the parent for its layout params but is not attached,
         // because RecyclerView attaches the row itself.
         View view = LayoutInflater.from(HousePersonManagerActivity.this.getActivity()).inflate(R.layout.house_item_person_list, parent, false);
         HousePersonManagerActivity activity = HousePersonManagerActivity.this;
         Intrinsics.checkNotNull(view);
         // PersonViewHolder is an inner class, so it is created through the activity instance.
         return activity.new PersonViewHolder(view);
      }
   }

   /**
    * Looks up the six text views of a row once, when the holder is created, so binding avoids
    * repeated lookups. Each lookup is checked for null, so a row layout lacking any of these ids
    * throws at creation instead of during binding.
    */
   public final class PersonViewHolder extends RecyclerView.ViewHolder {
      private final TextView titleView;
      private final TextView nameView;
      private final TextView birthdayView;
      private final TextView zuoXiangView;
      private final TextView chaoXiangView;
      private final TextView payStatusView;

      public PersonViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         View view = itemView.findViewById(R.id.vHousePeronListTitle);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.titleView = (TextView)view;
         view = itemView.findViewById(R.id.vHousePeronListName);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.nameView = (TextView)view;
         view = itemView.findViewById(R.id.vHousePeronListBirthday);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.birthdayView = (TextView)view;
         view = itemView.findViewById(R.id.vHousePeronListZuoXiang);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.zuoXiangView = (TextView)view;
         view = itemView.findViewById(R.id.vHousePeronListChaoXiang);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.chaoXiangView = (TextView)view;
         view = itemView.findViewById(R.id.vHousePeronListPayStatus);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.payStatusView = (TextView)view;
      }

      public final TextView getBirthdayView() {
         return this.birthdayView;
      }

      public final TextView getChaoXiangView() {
         return this.chaoXiangView;
      }

      public final TextView getNameView() {
         return this.nameView;
      }

      public final TextView getPayStatusView() {
         return this.payStatusView;
      }

      public final TextView getTitleView() {
         return this.titleView;
      }

      public final TextView getZuoXiangView() {
         return this.zuoXiangView;
      }
   }
}
