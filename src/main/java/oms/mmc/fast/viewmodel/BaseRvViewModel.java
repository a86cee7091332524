/*
 * ViewModel that exposes a LiveData list for a RecyclerView and holds a diff callback field. When
 * cleared, it posts an empty list and drops the callback.
 */
package oms.mmc.fast.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;

import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.fast.vm.BaseViewModel;

public class BaseRvViewModel extends BaseViewModel {

    private final MutableLiveData<List<Object>> listLiveData = new MutableLiveData<>();

    private final ObservableField<RAdapter.DiffCallback> diffCallback = new ObservableField<>();

    public final MutableLiveData<List<Object>> getListLiveData() {
        return listLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // postValue delivers on the main thread later, so observers receive the empty list after
        // this method has returned.
        listLiveData.postValue(CollectionsKt.emptyList());
        diffCallback.set(null);
    }

}
