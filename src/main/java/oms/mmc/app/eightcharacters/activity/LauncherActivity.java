/*
 * Entry screen that prepares app state and then moves on at once. onCreate runs AppInitializer
 * before super.onCreate, shows the version and makes sure a person exists. It then leaves for the
 * guide on first launch, or for the main screen afterwards. The example person is stored before
 * moving on, so the next screen can find a person id.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.app.eightcharacters.tools.VersionUtil;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import startup.AppInitializer;

public class LauncherActivity extends BaseActivity {

    /**
     * Runs only when no person id is stored, so the example is created once. Its id is saved
     * through ChannelHelper, which makes later launches skip this block.
     */
    private void initExamplePerson() {
        String personId = ChannelHelper.getPersonId(getApplicationContext());
        if (personId == null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months count from zero, so 6 is July. Milliseconds are not set and keep the
            // value from the current time.
            calendar.set(1978, 6, 10, 17, 23, 53);
            long birthday = calendar.getTimeInMillis();
            PersonMap person = PersonMap.newInstance(getString(R.string.eightcharacters_default_name_2),
                                                     0, birthday,
                                                     0,
                                                     "EightCharacters");
            person.putBoolean("key_person_is_example", true);
            person.putBoolean("key_person_unknown_hourofbirthday", true);
            PersonStore.addPerson(getApplicationContext(), person);
            String id = person.getID();
            ChannelHelper.setPersonId(getApplicationContext(), id);
        }
    }

    /**
     * The label is the letter V followed by the version name.
     */
    private void showVersion() {
        String version = VersionUtil.getVersionName(getApplicationContext());
        TextView versionView = (TextView) findViewById(R.id.version);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("V");
        builder.append(version);
        versionView.setText(builder.toString());
    }

    /**
     * A preference flag, true when absent, sends the first launch to the guide and is then set to
     * false. Later launches go to BaZiMainActivity with any incoming extras copied over. Both
     * paths finish this screen.
     */
    public void openNextPage() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean firstOpen = pref.getBoolean("is_first_open_app_for_guide", true);
        if (firstOpen) {
            startActivity(new Intent(this,GuideActivity.class));
            pref.edit().putBoolean("is_first_open_app_for_guide", false).apply();
        }else {
            Intent intent = new Intent(this,BaZiMainActivity.class);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppInitializer.init(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bazi_launcher);

        showVersion();

        initExamplePerson();

        openNextPage();
    }

}
