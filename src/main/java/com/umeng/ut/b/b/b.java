/*
 * Parses a JSON string into a b whose d_3 takes the top-level code; if a data object carries both
 * id and d_ts, they go to d.a(a_2.a().a_5()).a. Any Throwable is logged and the partly filled
 * object is returned, skipping the content log.
 */
package com.umeng.ut.b.b;

import com.umeng.ut.a.a_2;

import org.json.JSONObject;

class b
{

    int d_3 = -1;

    static boolean a(int i)
    {
        // The default -1 fails this check, as do other negatives and 0x270c.
        return i >= 0 && i != 0x270c;
    }

    static b a(String s)
    {
        b bizresponse;
        bizresponse = new b();
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if (jsonobject.has("code"))
            {
                bizresponse.d_3 = jsonobject.getInt("code");
            }
            if (jsonobject.has("data"))
            {
                jsonobject = jsonobject.getJSONObject("data");
                if (jsonobject != null && jsonobject.has("id") && jsonobject.has("d_ts"))
                {
                    String id = jsonobject.getString("id");
                    long l = jsonobject.getLong("d_ts");
                    d.a(a_2.a().a_5()).a(id, l);
                }
            }
            com.umeng.ut.a.c.e.a("BizResponse", "content", s);
            return bizresponse;
        }
        catch (Throwable throwable)
        {
            com.umeng.ut.a.c.e.a("", throwable.toString());
        }
        return bizresponse;
    }
}
