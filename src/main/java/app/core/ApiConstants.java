/*
 * Shared, mutable static strings for service endpoints, a form content type and a key name.
 * prizeEditStatusUrl is built from apiBaseUrl once, at class load, so a later change to apiBaseUrl
 * does not reach it.
 */
package app.core;

/**
 * API常量类
 * <p>
 * 定义应用中使用的API相关常量。
 */
public class ApiConstants {
  public static String apiBaseUrl = "https://appapi.service.example/v2/";
  public static String domainUrl = "https://api.service.example";
  public static String prizeEditStatusUrl = apiBaseUrl + "Prize_editStatus";
  public static String formContentType = "application/x-www-form-urlencoded; charset=UTF-8";
  public static String payTypeKey = "newyear_pay_type";

}
