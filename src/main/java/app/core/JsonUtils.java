/*
 * Helpers for decoding Base64 text without throwing and for building a JSON account request body.
 * AccountBodyBuilder adds each non-null field to one JSONObject through chained setters, and build
 * turns the current contents into a JSON string.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Any failure in Base64Codec.decode, including bad input, is printed and turned into an empty
     * string.
     */
    public static String decodeSafely(String str) {
        try {
            return Base64Codec.decode(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static class AccountBodyBuilder {
        private final JSONObject json = new JSONObject();

        public AccountBodyBuilder setAccount(String account) {
            // A null argument leaves the key out entirely. Calling a setter again replaces the
            // earlier value for that key.
            if (account != null) try {
                json.put("account", account);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public AccountBodyBuilder setEmail(String email) {
            if (email != null) try {
                json.put("email", email);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public AccountBodyBuilder setPassword(String password) {
            if (password != null) try {
                json.put("password", password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public AccountBodyBuilder setPasswordConfirmation(String passwordConfirmation) {
            if (passwordConfirmation != null) try {
                json.put("password_confirmation", passwordConfirmation);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public AccountBodyBuilder setPhone(String phone) {
            if (phone != null) try {
                json.put("phone", phone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * May be called more than once. For example, setAccount("a").setEmail(null).build() yields
         * {"account":"a"}.
         */
        public String build() {
            return json.toString();
        }
    }

}
