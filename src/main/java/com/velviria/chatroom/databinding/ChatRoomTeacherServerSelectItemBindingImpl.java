/*
 * Concrete binding that wires the root ConstraintLayout, the included server list item and the
 * select text view, and passes the service result down to the included binding. Setters and change
 * callbacks record pending work as bits in mDirtyFlags while holding this object's lock.
 * executeBindings takes a snapshot of those bits and clears them. When the serviceResult bit or
 * the rebind-all bit is set, it passes the value to serverListItem, and it then always runs the
 * included binding's own pending work. The constructor ends with invalidateAll so the first pass
 * binds everything.
 */
package com.velviria.chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult;

import app.core.BR;

public class ChatRoomTeacherServerSelectItemBindingImpl extends ChatRoomTeacherServerSelectItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three view slots: root 0, the include 1 and the checkbox 2, which matches the
    // count of 3 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Inside root slot 0, the included chat_room_teacher_server_list_item layout is bound and
    // stored in bindings[1].
    sIncludes.setIncludes(0, 
        new String[] {"chat_room_teacher_server_list_item"},
        new int[] {1},
        new int[] {R.layout.chat_room_teacher_server_list_item});
    sViewsWithIds = new SparseIntArray();
    // The select checkbox is found by its id and placed in bindings[2].
    sViewsWithIds.put(R.id.vTeaSerSelectCheckBox, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ChatRoomTeacherServerSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChatRoomTeacherServerSelectItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the single observed local field, the included binding, which onFieldChange handles
    // as local id 0.
    super(bindingComponent, root, 1
      , (com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.serverListItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs because bit 0x4 alone already covers every binding that
        // executeBindings checks.
        mDirtyFlags = 4;
    }
    // The included binding is invalidated too, so its own views refresh on the next pass.
    serverListItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings also count as pending when only the included binding has work queued.
    if (serverListItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.serviceResult is accepted; any other id leaves the state untouched and returns
    // false.
    if (BR.serviceResult == variableId) {
      setServiceResult((com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setServiceResult(@Nullable TeaServiceResult serviceResult) {
    this.teaServiceResult = serviceResult;
    synchronized(this) {
      // Bit 0x2 marks serviceResult; executeBindings tests the mask 0x6, which is 0x2 combined
      // with the rebind-all bit 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.serviceResult);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner so that its observers follow this one.
    serverListItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServerListItem((com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServerListItem(com.velviria.chatroom.databinding.ChatRoomTeacherServerListItemBinding ServerListItem, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. That bit lies outside mask 0x6, so it
    // does not cause serviceResult to be passed down again.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags inside the lock means changes that arrive during this pass set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.chatroom.code.ui.teainfo.model.TeaServiceResult serviceResult = teaServiceResult;

    // For example, after setServiceResult the flags are 0x2, and 0x2 & 0x6 = 2, so the value is
    // passed down; with only 0x1 set, 0x1 & 0x6 = 0, so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.serverListItem.setServiceResult(serviceResult);
    }
    // This runs regardless of the flags, so the included binding still applies its own pending
    // changes.
    executeBindingsOn(serverListItem);
  }
  /**
   * All bits start set; the invalidateAll call at the end of construction replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* dirty flags:
      0x1L: serverListItem
      0x2L: serviceResult
      0x4L: rebind everything
  */
}
