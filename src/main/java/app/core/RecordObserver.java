package app.core;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.RecordModel;
import com.wz.platform.pay.util.LoginBroReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Watches, while the activity lives, for the account to change (the login broadcast: type 1 log
 * in, 2 log out) and then loads the records of the new account for the listener.
 */
public final class RecordObserver {
    private final UserRecordCacheType loader = new UserRecordCacheType();
    private final ServiceConfig config;
    private RecordChangeListener listener;

    public RecordObserver(FragmentActivity activity) {
        this.config = new ServiceConfig(activity);
        activity.getLifecycle().addObserver(new LoginBroReceiver(activity, loginType -> {
            onLoginChanged(loginType);
            return Unit.INSTANCE;
        }));
    }

    public void setRecordChangeListener(RecordChangeListener listener) {
        this.listener = listener;
    }

    private void onLoginChanged(int loginType) {
        if (loginType == 2) {
            loader.reloadAfterLogout(config, list -> notifyChange(list));
        } else {
            loader.reload(config, list -> notifyChange(list));
        }
    }

    private Unit notifyChange(List<? extends RecordModel> list) {
        if (listener != null) {
            listener.onChange(new ArrayList<>(list));
        }
        return Unit.INSTANCE;
    }
}
