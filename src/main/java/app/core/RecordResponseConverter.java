/*
 * OkGo callback that turns an HTTP response body into a ResultModel of RecordModel items with
 * Gson. It then lets RecordAttributesParser post-process each record's attributes. Once a body is
 * present, the finally block closes the response whether parsing succeeds or throws. Subclasses
 * still supply the success and error handling.
 */
package app.core;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;

import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

public abstract class RecordResponseConverter extends AbsCallback<ResultModel<RecordModel>> {
    @Override
    public ResultModel<RecordModel> convertResponse(Response response) throws Throwable {
        ResponseBody responseBody = response.body();
        // A missing body yields a null result without any parsing.
        if (responseBody == null) return null;

        try {
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds the
            // nested ResultModel<RecordModel> type rather than untyped maps.
            ResultModel<RecordModel> resultModel = JsonUtils2.getGson().fromJson(new JsonReader(responseBody.charStream()), new TypeToken<ResultModel<RecordModel>>() {
            }.getType());
            // Exceptions from attribute parsing are swallowed so the decoded model is still
            // returned; a record that throws also ends processing of the records after it.
            try {
                if (resultModel != null && resultModel.getList() != null && !resultModel.getList().isEmpty()) {
                    List<RecordModel> list = resultModel.getList();
                    final int size = list.size();
                    for (int i = 0; i < size; i++) {
                        RecordModel model = list.get(i);
                        RecordAttributesParser.parseAttributes(model);
                    }
                }
            } catch (Exception ignore) {
            }

            return resultModel;
        } finally {
            // Releases the response stream, and runs even when Gson throws while reading.
            response.close();
        }
    }
}
