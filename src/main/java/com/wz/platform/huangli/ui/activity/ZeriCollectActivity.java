/*
 * Hosts the saved-results list fragment and switches it between browsing and selection mode from
 * two top-bar buttons. onCreate inflates the layout, puts a new ZeriCollectFragment into the
 * container and registers both buttons with onClick. The delete button enters selection mode and
 * the save button leaves it, and leaving is when the fragment removes the checked items. Each
 * click also sets RESULT_OK for the launching screen.
 */
package com.wz.platform.huangli.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.wz.platform.huangli.R;
import com.wz.platform.huangli.ui.fragment.ZeriCollectFragment;

import app.core.StatusBarUtils;

import oms.mmc.fastlist.view.TopBarView;

public class ZeriCollectActivity extends AlcBaseActivity implements View.OnClickListener {
    private ZeriCollectFragment collectFragment;
    private View deleteButton;
    private View saveButton;
    /**
     * Mirrors the flag last passed to setSelectionMode, so the visible button and the fragment's
     * check boxes stay in step.
     */
    private boolean selectMode = false;

    @Override
    public void onClick(View v) {
        if (v == deleteButton) {
            selectMode = true;
            deleteButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.VISIBLE);
            collectFragment.setSelectionMode(selectMode);
        } else if (v == saveButton) {
            selectMode = false;
            deleteButton.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.GONE);
            collectFragment.setSelectionMode(selectMode);
        }

        // Runs on either button, so RESULT_OK is set as soon as the user touches selection mode,
        // even if nothing is deleted.
        setResult(RESULT_OK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyTranslucent(this);
        StatusBarUtils.applyTextColor(this);
        setContentView(R.layout.alc_activity_collect);

        collectFragment = new ZeriCollectFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, collectFragment);
        // The commit does not throw if the activity state was already saved.
        transaction.commitAllowingStateLoss();

        TopBarView topBarView = findViewById(R.id.ZeriCollectTopBar);
        deleteButton = topBarView.findViewById(R.id.alc_menu_zeri_collect_del);
        saveButton = topBarView.findViewById(R.id.alc_menu_zeri_collect_save);

        deleteButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }
}
