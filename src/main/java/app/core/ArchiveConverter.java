/*
 * Converts between RecordModel and the local ContactArchive and RelationArchive beans, in both
 * directions, through the shared INSTANCE. The to-archive methods build the bean from names,
 * genders and birthdays read by parseBirthday. They then copy ids and extension fields and fill
 * paid-service lists from the record's services. toRecordModel goes the other way for two contacts
 * and a HePanRelation. Failures are not thrown: an error toast is shown and the method returns
 * null or a partly filled object, depending on where it failed.
 */
package app.core;

import com.google.gson.JsonObject;
import androidx.compose.runtime.internal.StabilityInferred;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.wz.platform.archive.bean.ContactArchive;
import com.wz.platform.archive.bean.HePanRelation;
import com.wz.platform.archive.bean.RelationArchive;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;

@StabilityInferred(parameters = 1)
public final class ArchiveConverter {
  /**
   * Sole instance; the constructor is private.
   */
  public static final ArchiveConverter INSTANCE = new ArchiveConverter();

  private ArchiveConverter() {}

  /**
   * Sorts the record's services into five lists. The services named bazi_year, bazi_month,
   * ziwei_year and ziwei_month add the comma-separated values from their params, and every other
   * service adds its name as a paid item. All lists are built before the archive is touched, so a
   * throw while reading params leaves the archive's lists as they were. Example: bazi_year with
   * year "a,b" plus a service named x gives BaZi years [a, b] and paid items [x].
   */
  private final void fillContactServices(ContactArchive contactArchive, RecordModel recordModel) {
    ArrayList<String> paidItems = new ArrayList();
    ArrayList<String> baZiMonthList = new ArrayList();
    ArrayList<String> baZiYearList = new ArrayList();
    ArrayList<String> ziWeiMonthList = new ArrayList();
    ArrayList<String> ziWeiYearList = new ArrayList();
    ResultModel<ServiceModel> resultModel = recordModel.getServices();
    if (resultModel != null) {
      Iterable<ServiceModel> iterable = resultModel.getList();
      if (iterable != null) {
        Iterator<ServiceModel> iterator = iterable.iterator();
        while (iterator.hasNext()) {
          ServiceModel serviceModel = iterator.next();
          if (Intrinsics.areEqual("bazi_year", serviceModel.getName())) {
            JsonObject params = serviceModel.getParams();
            // Throws on null params; toContactArchive catches it and returns the archive with
            // these lists unfilled.
            Intrinsics.checkNotNullExpressionValue(params, "getParams(...)");
            baZiYearList.addAll(INSTANCE.getYearList(params));
            continue;
          }
          if (Intrinsics.areEqual("bazi_month", serviceModel.getName())) {
            JsonObject params = serviceModel.getParams();
            Intrinsics.checkNotNullExpressionValue(params, "getParams(...)");
            baZiMonthList.addAll(INSTANCE.getMonthList(params));
            continue;
          }
          if (Intrinsics.areEqual("ziwei_year", serviceModel.getName())) {
            JsonObject params = serviceModel.getParams();
            Intrinsics.checkNotNullExpressionValue(params, "getParams(...)");
            ziWeiYearList.addAll(INSTANCE.getYearList(params));
            continue;
          }
          if (Intrinsics.areEqual("ziwei_month", serviceModel.getName())) {
            JsonObject params = serviceModel.getParams();
            Intrinsics.checkNotNullExpressionValue(params, "getParams(...)");
            ziWeiMonthList.addAll(INSTANCE.getMonthList(params));
            continue;
          }
          // Names outside the four bucketed ones, null included, are kept as they are, and
          // duplicates stay.
          paidItems.add(serviceModel.getName());
        }
      }
    }
    contactArchive.clearAllPaidServices();
    contactArchive.getPaidServiceItems().addAll(paidItems);
    contactArchive.getBaZiPaidServiceItemMonthList().addAll(baZiMonthList);
    contactArchive.getBaZiPaidServiceItemYearList().addAll(baZiYearList);
    contactArchive.getZiWeiPaidServiceItemMonthList().addAll(ziWeiMonthList);
    contactArchive.getZiWeiPaidServiceItemYearList().addAll(ziWeiYearList);
  }

  /**
   * Copies every service name into the relation's paid items, replacing what was there. No
   * bucketing or params parsing happens, and a missing service list leaves the items empty.
   */
  private final void fillPaidServices(RelationArchive relationArchive, RecordModel recordModel) {
    ArrayList<String> arrayList = new ArrayList();
    ResultModel<ServiceModel> resultModel = recordModel.getServices();
    if (resultModel != null) {
      Iterable<ServiceModel> iterable = resultModel.getList();
      if (iterable != null) {
        Iterator<ServiceModel> iterator = iterable.iterator();
        while (iterator.hasNext())
          arrayList.add(iterator.next().getName()); 
      } 
    } 
    relationArchive.getPaidServiceItems().clear();
    relationArchive.getPaidServiceItems().addAll(arrayList);
  }

  /**
   * Reads params.month as a string, splits it on commas with no limit and drops empty pieces, so
   * "1,,3," yields [1, 3] and "" yields an empty list. Pieces are not trimmed. A missing key
   * returns an empty list, while a value Gson cannot read as a string throws.
   */
  private final List<String> getMonthList(JsonObject params) {
    JsonElement jsonValue = params.get("month");
    if (jsonValue != null) {
      String str = jsonValue.getAsString();
      if (str != null) {
        List list = kotlin.text.StringsKt.split(str, new String[] { "," }, false, 0);
        if (list != null) {
          Iterable iterable = kotlin.collections.CollectionsKt.toList(list);
          if (iterable != null) {
            List<String> result = new ArrayList<>();
            for (Object item : iterable) {
              if (((String) item).length() == 0)
                continue; 
              result.add((String) item);
            } 
            return result;
          } 
        } 
      } 
    } 
    return kotlin.collections.CollectionsKt.emptyList();
  }

  /**
   * Same parsing as getMonthList, applied to params.year.
   */
  private final List<String> getYearList(JsonObject params) {
    JsonElement jsonValue = params.get("year");
    if (jsonValue != null) {
      String str = jsonValue.getAsString();
      if (str != null) {
        List list = kotlin.text.StringsKt.split(str, new String[] { "," }, false, 0);
        if (list != null) {
          Iterable iterable = kotlin.collections.CollectionsKt.toList(list);
          if (iterable != null) {
            List<String> result = new ArrayList<>();
            for (Object item : iterable) {
              if (((String) item).length() == 0)
                continue; 
              result.add((String) item);
            } 
            return result;
          } 
        } 
      } 
    } 
    return kotlin.collections.CollectionsKt.emptyList();
  }

  /**
   * Reads a yyyyMMddHHmmss string in the default time zone and returns epoch milliseconds. Null
   * becomes the empty string, which fails to parse. Every failure returns 0, so a failure cannot
   * be told apart from the epoch itself. The formatter is lenient and parse reads only a leading
   * match, so out-of-range fields roll over and trailing text is ignored.
   */
  public final long parseBirthday(String birthday) {
    DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    long l = 0L;
    try {
      Date date = format.parse(birthday == null ? "" : birthday);
      if (date != null)
        l = date.getTime(); 
    } catch (Exception exception) {
    } 
    return l;
  }

  /**
   * Returns null only when the base ContactArchive cannot be built, for example when the name is
   * null. A later failure shows the same toast but still returns the partly filled archive.
   */
  public final ContactArchive toContactArchive(RecordModel recordModel) {
    Intrinsics.checkNotNullParameter(recordModel, "recordModel");
    ContactArchive contactArchive;
    try {
      long l = parseBirthday(recordModel.getBirthday());
      int i;
      // Only the exact string "male" gives 1; null or any other value gives 0.
      if (Intrinsics.areEqual("male", recordModel.getGender())) {
        i = 1;
      } else {
        i = 0;
      } 
      String str = recordModel.getName();
      Intrinsics.checkNotNullExpressionValue(str, "getName(...)");
      contactArchive = new ContactArchive(str, l, i);
    } catch (Exception exception) {
      ToastUtils.show("档案转换失败，同步迁移数据出错");
      return null;
    } 
    try {
      contactArchive.setRecordId(recordModel.getId());
      contactArchive.setRecordModelStr(JsonUtils2.toJson(recordModel));
      RecordModel.RecordExtensionBean recordExtensionBean1 = recordModel.getExtension();
      contactArchive.setRemarks((recordExtensionBean1 != null) ? recordExtensionBean1.getRemarks() : null);
      RecordModel.RecordExtensionBean recordExtensionBean2 = recordModel.getExtension();
      String str;
      if (recordExtensionBean2 != null) {
        str = recordExtensionBean2.getAppRegionId();
      } else {
        str = null;
      } 
      // A missing extension, a null region id and "0" all become the empty string.
      if (str == null)
        str = ""; 
      if (Intrinsics.areEqual(str, "0"))
        str = ""; 
      contactArchive.setAppRealTimeRegionId(str);
      RecordModel.RecordExtensionBean recordExtensionBean3 = recordModel.getExtension();
      contactArchive.setAppRealTimeValue((recordExtensionBean3 != null) ? recordExtensionBean3.getSunTime() : null);
      RecordModel.RecordGroupInfo recordGroupInfo = recordModel.getGroupInfo();
      contactArchive.setGroupId((recordGroupInfo != null) ? recordGroupInfo.getGroupId() : null);
      // Runs last, so all fields above are already set even if service parsing throws.
      fillContactServices(contactArchive, recordModel);
      return contactArchive;
    } catch (Exception exception) {
      ToastUtils.show("档案转换失败，同步迁移数据出错");
    } 
    return contactArchive;
  }

  /**
   * Builds both persons from the A and B fields, with gender 1 only for "male", plus the relation
   * string. Returns null if a name or the relation is null or construction fails. Once the archive
   * exists, a failure in setRecordId or fillPaidServices still returns it. Either failure shows
   * the toast.
   */
  public final RelationArchive toRelationArchive(RecordModel recordModel) {
    Intrinsics.checkNotNullParameter(recordModel, "recordModel");
    RelationArchive relationArchive = null;
    try {
      long l1 = parseBirthday(recordModel.getBirthdayA());
      long l2 = parseBirthday(recordModel.getBirthdayB());
      int genderA = Intrinsics.areEqual("male", recordModel.getGenderA()) ? 1 : 0;
      int genderB = Intrinsics.areEqual("male", recordModel.getGenderB()) ? 1 : 0;
      String str = recordModel.getNameA();
      Intrinsics.checkNotNullExpressionValue(str, "getNameA(...)");
      ContactArchive contactArchive1 = new ContactArchive(str, l1, genderA);
      str = recordModel.getNameB();
      Intrinsics.checkNotNullExpressionValue(str, "getNameB(...)");
      ContactArchive contactArchive2 = new ContactArchive(str, l2, genderB);
      str = recordModel.getRelation();
      Intrinsics.checkNotNullExpressionValue(str, "getRelation(...)");
      relationArchive = new RelationArchive(contactArchive1, contactArchive2, str);
      relationArchive.setRecordId(recordModel.getId());
      fillPaidServices(relationArchive, recordModel);
    } catch (Exception exception) {
      ToastUtils.show("关系档案转换失败，同步迁移数据出错");
    } 
    return relationArchive;
  }

  /**
   * Builds a RecordModel for two contacts. Names, gender strings and birthday strings come from
   * each archive's API-request getters, and the relation comes from the HePanRelation flag. The
   * timezone offset, the solar calendar and default_hour "no" are the same for both sides,
   * whatever the archives hold. A throw from a setter shows a toast and returns the partly filled
   * model.
   */
  public final RecordModel toRecordModel(ContactArchive archive1, ContactArchive archive2, HePanRelation relation) {
    RecordModel recordModel = null;
    Intrinsics.checkNotNullParameter(archive1, "archive1");
    Intrinsics.checkNotNullParameter(archive2, "archive2");
    Intrinsics.checkNotNullParameter(relation, "relation");
    try {
      recordModel = new RecordModel();
      recordModel.setRelation(relation.getFlag());
      recordModel.setNameA(archive1.getName());
      recordModel.setNameB(archive2.getName());
      recordModel.setGenderA(archive1.getApiRequestGenderStr());
      recordModel.setGenderB(archive2.getApiRequestGenderStr());
      recordModel.setBirthdayA(archive1.getProfessionalPanApiRequestBirthdayStr());
      recordModel.setBirthdayB(archive2.getProfessionalPanApiRequestBirthdayStr());
      recordModel.setTimezoneA(ActivityChecker.getTimezoneOffsetHours());
      recordModel.setTimezoneB(ActivityChecker.getTimezoneOffsetHours());
      recordModel.setCalendar_typeA("solar");
      recordModel.setCalendar_typeB("solar");
      recordModel.setDefault_hourA("no");
      recordModel.setDefault_hourB("no");
    } catch (Exception exception) {
      ToastUtils.show("合盘档案转换失败，同步迁移数据出错");
    } 
    return recordModel;
  }
}
