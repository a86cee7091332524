package app.core;

import java.util.Set;

public interface SetResultCallback {
    void onResult(Set result);
}
