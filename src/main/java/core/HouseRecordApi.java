package core;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;

import app.core.CompassApiUrls;
import app.core.MmcHttp;

/**
 * The house owner's analysis records, kept by the same housetype records service as the LiJiChi
 * history (CompassApiUrls.housetype*): a page of records (10 a page) and adding one record, whose name is
 * the title and whose content is the record's JSON.
 */
public final class HouseRecordApi {
    public static final HouseRecordApi INSTANCE = new HouseRecordApi();

    private HouseRecordApi() {
    }

    public void getRecords(int page, Callback<?> callback) {
        ((PostRequest) ((PostRequest) MmcHttp.post(CompassApiUrls.housetypeListUrl).params("page", page, new boolean[0]))
                .params("per_page", 10, new boolean[0])).execute(callback);
    }

    public static void submitRecord(String title, String json, Callback<String> callback) {
        ((PostRequest) ((PostRequest) MmcHttp.post(CompassApiUrls.housetypeAddUrl).params("house_name", title, new boolean[0]))
                .params("house_content", json, new boolean[0])).execute(callback);
    }
}
