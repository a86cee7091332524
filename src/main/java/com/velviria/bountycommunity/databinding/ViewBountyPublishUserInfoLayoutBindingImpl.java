/*
 * Keeps a user-info card in step with a BountyPublishViewModel. Five LiveData sources are observed
 * in slots 0 to 4, and each change sets one bit in mDirtyFlags. executeBindings then re-reads only
 * the sources whose bits are set, together with the view-model and full-refresh bits, and pushes
 * the values to the avatar image and three text views. setViewModel and invalidateAll set bits
 * 0x20 and 0x40 and request a rebind, so every path ends in a later executeBindings pass. The
 * dirty mask is shared across threads and is only read or written under the instance lock.
 */
package com.velviria.bountycommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.bountycommunity.R;

import app.core.BR;
import app.core.BindingAdapters;

public class ViewBountyPublishUserInfoLayoutBindingImpl extends ViewBountyPublishUserInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the six views that have ids but no binding expressions slots 5 to 10 of the array
     * mapBindings fills; slots 0 to 4 are not in this table, so they come from the views' binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBountyPublishUserInfoBg, 5);
        sViewsWithIds.put(R.id.tvBountyPublishUserInfo, 6);
        sViewsWithIds.put(R.id.tvBountyPublishChangeArchives, 7);
        sViewsWithIds.put(R.id.tvBountyPublishUserNameLab, 8);
        sViewsWithIds.put(R.id.tvBountyPublishUserGenderLab, 9);
        sViewsWithIds.put(R.id.tvBountyPublishUserBirthdayLab, 10);
    }

    /**
     * Bit mask of pending updates: 0x1, 0x2, 0x4, 0x8 and 0x10 are LiveData slots 0 to 4, 0x20 is
     * a new view model and 0x40 is a full refresh; it starts at -1 so hasPendingBindings is true
     * until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ViewBountyPublishUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the number of view slots mapBindings returns, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewBountyPublishUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable local fields, one per LiveData slot handled
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The views found through binding tags have those tags cleared, and setRootTag then
        // attaches this binding to the root.
        this.avatarView.setTag(null);
        this.infoView.setTag(null);
        this.birthdayView.setTag(null);
        this.archivesView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set; with none set, the texts bind as null and the avatar gets gender 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, since every mask tested in executeBindings includes
                // 0x40 and this bit alone forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all
            // five sources and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds getGenderText, 1
        // getGenderIconLive, 2 getLunarBirthday, 3 getAvatarUrl and 4 getName; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelArchives((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInfo, int fieldId) {
        // A LiveData change reports BR._all; any other field id is ignored and leaves the flags as
        // they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which feeds the avatar mask 0x6a rather than a text view.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which also feeds the avatar mask 0x6a.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which only the archivesView mask 0x70 tests.
     */
    private boolean onChangeViewModelArchives(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArchives, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives while the views
            // are being set adds fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoGet = null;
        android.content.Context viewModelContext = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArchives = null;
        java.lang.String viewModelBirthdayGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthday = null;
        java.lang.String viewModelArchivesGet = null;
        java.lang.Integer viewModelGenderGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        com.velviria.bountycommunity.question.viewmodel.BountyPublishViewModel viewModel = mViewModel;
        // Stays 0 unless the 0x6a branch runs.
        int viewModelGenderGetViewIntegerZero = 0;

        // 0x7f covers all seven bits, and each inner mask is its source bit plus 0x20 and 0x40.
        // For example, a change to the getName source alone gives 0x10, which matches only 0x70,
        // so only archivesView is read and set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInfo()
                    viewModelInfo = viewModel.getGenderText();
                }
                // When viewModel is null, null is registered for slot 0, which drops the observer
                // on the source slot 0 watched before and leaves the text null.
                updateLiveDataRegistration(0, viewModelInfo);

                if (viewModelInfo != null) {
                    // read viewModel.getInfo().getValue()
                    viewModelInfoGet = viewModelInfo.getValue();
                }
            }
            // The avatar needs three inputs, so a change in slot 1 (0x2) or slot 3 (0x8) re-reads
            // the gender icon value, the context and the avatar url together.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getGender(), viewModel.getContext() and viewModel.getUserName()
                    viewModelGender = viewModel.getGenderIconLive();
                    viewModelContext = viewModel.getContext();
                    viewModelUserName = viewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(1, viewModelGender);
                updateLiveDataRegistration(3, viewModelUserName);

                if (viewModelGender != null) {
                    // read viewModel.getGender().getValue()
                    viewModelGenderGet = viewModelGender.getValue();
                }
                if (viewModelUserName != null) {
                    // read viewModel.getUserName().getValue()
                    viewModelUserNameGet = viewModelUserName.getValue();
                }
                // safeUnbox turns a null Integer into 0, for example when no view model is set or
                // the LiveData holds no value, so bindAvatar always gets a primitive.
                viewModelGenderGetViewIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBirthday()
                    viewModelBirthday = viewModel.getLunarBirthday();
                }
                // Slot 2 observes the LiveData returned by getLunarBirthday, and its value goes to
                // birthdayView.
                updateLiveDataRegistration(2, viewModelBirthday);

                if (viewModelBirthday != null) {
                    // read viewModel.getBirthday().getValue()
                    viewModelBirthdayGet = viewModelBirthday.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getArchives()
                    viewModelArchives = viewModel.getName();
                }
                // Slot 4 observes the LiveData returned by getName, and its value goes to
                // archivesView.
                updateLiveDataRegistration(4, viewModelArchives);

                if (viewModelArchives != null) {
                    // read viewModel.getArchives().getValue()
                    viewModelArchivesGet = viewModelArchives.getValue();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a skipped branch never pushes an unread null over a shown value.
        if ((dirtyFlags & 0x6aL) != 0) {
            // The app.core adapter receives the context, the avatar url value and the unboxed
            // gender value as one call.
            BindingAdapters.bindAvatar(this.avatarView, viewModelContext, viewModelUserNameGet, viewModelGenderGetViewIntegerZero);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archivesView, viewModelArchivesGet);
        }
    }
}
