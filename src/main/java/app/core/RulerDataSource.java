package app.core;

import com.google.gson.Gson;
import com.wz.platform.compass.modules.lubanruler.module.bean.DingLanRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.FengShuiRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.FuDeRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.LubanRulerBean;
import com.wz.platform.compass.modules.lubanruler.module.bean.ZhenZhaiRulerBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The marks of each ruler, read with Gson from its JSON file under assets/ruler; null for a ruler
 * whose file is absent (the ruler screen then keeps its previous marks).
 */
public final class RulerDataSource {
    private RulerDataSource() {
    }

    public static LubanRulerBean getLuBanRuler() {
        return read("ruler/luban.json", LubanRulerBean.class);
    }

    /** The Ding Lan marks shown under the Lu Ban ruler. */
    public static LubanRulerBean getLuBanWithDingLanRuler() {
        return read("ruler/luban_dinglan.json", LubanRulerBean.class);
    }

    public static FengShuiRulerBean getFengShuiRuler() {
        return read("ruler/fengshui.json", FengShuiRulerBean.class);
    }

    public static FuDeRulerBean getFuDeRuler() {
        return read("ruler/fude.json", FuDeRulerBean.class);
    }

    public static DingLanRulerBean getDingLanRuler() {
        return read("ruler/dinglan.json", DingLanRulerBean.class);
    }

    public static ZhenZhaiRulerBean getZhenZhaiRuler() {
        return read("ruler/zhenzhai.json", ZhenZhaiRulerBean.class);
    }

    private static <T> T read(String name, Class<T> type) {
        try (Reader reader = new InputStreamReader(AppContextHolder.Companion.getInstance().getContext().getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        } catch (IOException e) {
            return null;
        }
    }
}
