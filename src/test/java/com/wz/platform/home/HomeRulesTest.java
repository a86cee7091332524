package com.wz.platform.home;

import static org.junit.Assert.assertEquals;

import app.core.HomeNavConfig;
import app.core.SpStore;
import com.wz.platform.home.viewmodel.SignInViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import oms.mmc.fortunetelling.gmpay.eightcharacters.Jobs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules under the home jobs: the remote nav config, the sign-in week cycle. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    static List<Object> navItems(String navConfig) {
        SpStore.put("onlineData", "{\"home_nav_config\":" + org.json.JSONObject.quote(navConfig) + "}");
        List<Object> out = new ArrayList<>();
        for (Pair<String, Object> p : HomeNavConfig.getInstance().getTabConfig().buildNavItems()) {
            out.add(p.getFirst());
            out.add(p.getSecond() instanceof Pair ? ((Pair<?, ?>) p.getSecond()).getFirst() : "res");
        }
        return out;
    }

    @Test
    public void navTabsComeFromTheRemoteConfigOnlyWhenItIsSwitchedOnAndHasTabs() {
        Jobs.home();
        assertEquals(List.of("Home", "n1", "Me", "n2"), navItems(
                "{\"useConfig\":true,\"tabList\":[{\"title\":\"Home\",\"iconNormal\":\"n1\",\"iconSelected\":\"s1\"},{\"title\":\"Me\",\"iconNormal\":\"n2\"}]}"));
        assertEquals(List.of("首页", "res", "测算", "res", "八字", "res", "会员", "res", "我的", "res"), navItems(
                "{\"useConfig\":false,\"tabList\":[{\"title\":\"Home\"}]}"));
        assertEquals(10, navItems("{\"useConfig\":true}").size());
        assertEquals(List.of(), navItems("{\"useConfig\":true,\"tabList\":[]}"));
    }

    @Test
    public void theThirdPageHasTheTitleOfTheThirdDefaultNavTab() {
        Jobs.home();
        assertEquals(navItems("{\"useConfig\":false}").get(4), HomeNavConfig.getInstance().getTabConfig().buildTabs().get(2).getTitle());
    }

    @Test
    public void signInDaysFoldIntoASevenDayCycle() {
        SignInViewModel vm = new SignInViewModel();
        assertEquals(-1, vm.getCycleDay(0));
        assertEquals(1, vm.getCycleDay(1));
        assertEquals(7, vm.getCycleDay(7));
        assertEquals(7, vm.getCycleDay(14));
        assertEquals(1, vm.getCycleDay(15));
    }
}
