package oms.mmc.app.eightcharacters.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import oms.mmc.app.BaseMMCActionBarActivity;
import oms.mmc.app.eightcharacters.R;
import orderrecord.JieYiOrderRecordFragment;

public class JieYiOrderRecordActivity extends BaseMMCActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jieyi_order_record);

        // p() starts the transaction; b() adds the fragment into root_frame and j() commits it. On
        // recreation the restored fragment is kept, as savedInstanceState is checked.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().p();
            fragmentTransaction.b(R.id.root_frame, JieYiOrderRecordFragment.newInstance(true));
            fragmentTransaction.j();
        }
    }

}
