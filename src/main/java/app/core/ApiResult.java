package app.core;

/**
 * A reply of the goods (cangbaoge) service as ResponseParser reads it: the service's code and
 * message, the data it carries, and the whole reply text.
 */
public class ApiResult {
    /** The code ResponseParser gives a reply that carries its data directly. */
    private static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;
    private String data;
    private String json;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /** The whole reply text. */
    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
