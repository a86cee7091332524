package oms.mmc.fastdialog.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.CenterPopupView;

import app.core.PopupViewBindingKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Centre popup base: the subclass's getImplLayoutId() layout is inflated as usual and then bound to
 * the VB view binding named in the subclass's type argument; without a layout id, VB inflates the
 * content itself.
 */
public class RCenterPopupView<VB extends ViewBinding> extends CenterPopupView {

    protected VB viewBinding;

    public RCenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        View content = getPopupImplView();
        if (content != null) {
            setViewBinding(bind(content));
        } else {
            setViewBinding((VB) PopupViewBindingKt.inflateBinding(this, LayoutInflater.from(getContext()), centerPopupContainer));
            centerPopupContainer.addView(getViewBinding().getRoot());
        }
    }

    /**
     * Calls the static bind(View) of the binding class given as RCenterPopupView's type argument.
     */
    @SuppressWarnings("unchecked")
    private VB bind(View content) {
        Class<?> type = getClass();
        while (type != null && type.getSuperclass() != RCenterPopupView.class) {
            type = type.getSuperclass();
        }
        if (type == null) {
            return null;
        }
        Type superType = type.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
        if (!(argument instanceof Class)) {
            return null;
        }
        try {
            return (VB) ((Class<?>) argument).getMethod("bind", View.class).invoke(null, content);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + argument, e);
        }
    }

    protected final VB getViewBinding() {
        return viewBinding;
    }

    protected final void setViewBinding(VB b) {
        this.viewBinding = b;
    }
}
