/*
 * Base screen that connects a pay service to itself as listener and keeps the current person
 * loaded. onCreate registers with AppActivityHelper, builds the stat helper, creates the pay
 * service and then loads the person. Because of that order, the service already exists when
 * onActivityResult or onDestroy forward to it. The person is read again whenever onPersonUpdated
 * fires.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import callback.JieHuoCallback;
import service.PayService;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.app.eightcharacters.BaseApplication;
import oms.mmc.app.eightcharacters.tools.AppActivityHelper;
import oms.mmc.app.eightcharacters.tools.ChannelHelper;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import order.PersonOrderMap;
import stat.StatHelper;
import stat.StatHelperFactory;

public class BaseJieHuoActivity extends BaseMMCActionBarActivity implements View.OnClickListener, JieHuoCallback, AppActivityHelper.PrivacyCallback {
    private PayService jieHuoHelper;
    private StatHelper statHelper;

    private PersonMap person;
    private PersonOrderMap personInfo;

    private int mode = 1;

    /**
     * The service comes from the application's factory for this activity. It is registered with
     * this screen as listener before it receives the saved state in its own onCreate.
     */
    private void initJieHuoService(Bundle savedInstanceState) {
        BaseApplication app = (BaseApplication) getApplication();
        jieHuoHelper = (PayService) app.getPayServiceFactory().create(getActivity());
        jieHuoHelper.setListener(this);
        jieHuoHelper.onCreate(savedInstanceState);
    }

    @Override
    public void onJieHuoMessage(String msg) {

    }

    @Override
    public void onJieHuoDone() {

    }

    @Override
    public void onJieHuoFailed() {

    }

    @Override
    public void onPersonUpdated() {
        loadPerson();
    }

    /**
     * Looks up the stored person under the id kept by ChannelHelper and rebuilds personInfo from
     * that person, so the two fields are replaced together.
     */
    public void loadPerson() {
        String name = ChannelHelper.getPersonId(getApplicationContext());

        person = PersonStore.getPerson(getApplicationContext(), name);
        personInfo = new PersonOrderMap(getApplicationContext(), person);
    }

    private void init() {
        loadPerson();
    }

    /**
     * Results go straight to the pay service, which is set in onCreate, so this depends on
     * onCreate having run.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        jieHuoHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityHelper.register(this);
        statHelper = StatHelperFactory.create(getActivity().getApplicationContext());
        initJieHuoService(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        jieHuoHelper.onDestroy();
    }

    /**
     * The top-right button opens UpdatePersonActivity so the person can be edited.
     */
    @Override
    protected void setupTopRightBottom(Button btn) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent updateIntent = new Intent(v.getContext(), UpdatePersonActivity.class);
                startActivity(updateIntent);
            }
        });
    }
}
