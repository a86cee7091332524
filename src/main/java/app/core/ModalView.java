/*
 * Renders a modal in-app message from an inflated layout. inflate() must run first, because it
 * looks up every view, and before it runs the view getters return null. Only when the message type
 * is MODAL does inflate cast the message to ModalData and bind the text, image visibility, action
 * button, image size limits, dismiss handling and background. The returned layout listener removes
 * itself from the image view's tree observer on its first global layout.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.firebase.inappmessaging.display.R;
import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class ModalView extends BaseModalRenderer {
    private ScrollView bodyScroll;
    private Button button;
    private View collapseButton;
    private ImageView imageView;
    /**
     * One instance is created per ModalView and is the value inflate returns.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GlobalLayoutListener();
    private FiamRelativeLayout modalRoot;
    private ViewGroup modalContentRoot;
    private ModalData modalData;
    private TextView messageBody;
    private TextView messageTitle;

    /**
     * Unregisters itself at its first callback, so it fires for only one layout pass.
     */
    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            ModalView.this.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ModalView(LayoutConfig layoutConfig, LayoutInflater layoutInflater, InAppMessage inAppMessage) {
        super(layoutConfig, layoutInflater, inAppMessage);
    }

    /**
     * The button shows only when the action, its payload and the payload's action text are all
     * present; 8 is View.GONE and 0 is View.VISIBLE. Its click listener is looked up in the map by
     * the action and is null when the map has no entry.
     */
    private void applyButton(Map<Credential, View.OnClickListener> map) {
        Credential action = this.modalData.getAction();
        if (action == null || action.getPayload() == null || TextUtils.isEmpty(action.getPayload().getAction().getText())) {
            this.button.setVisibility(8);
        } else {
            BaseModalRenderer.setButtonPayload(this.button, action.getPayload());
            setButtonListener(this.button, map.get(this.modalData.getAction()));
            this.button.setVisibility(0);
        }
    }

    /**
     * The collapse button and a dismiss on the root layout share one listener.
     */
    private void bindDismiss(View.OnClickListener onClickListener) {
        this.collapseButton.setOnClickListener(onClickListener);
        this.modalRoot.setDismissListener(onClickListener);
    }

    /**
     * Caps the image at the layout config's scaled height and width.
     */
    private void applyImageSize(@NonNull LayoutConfig layoutConfig) {
        this.imageView.setMaxHeight(layoutConfig.getScaledHeight());
        this.imageView.setMaxWidth(layoutConfig.getScaledWidth());
    }

    private void bindModal(@NonNull ModalData modalData) {
        // Only visibility is set here; the image URL is not loaded in this method.
        if (modalData.getImage() == null || TextUtils.isEmpty(modalData.getImage().getUrl())) {
            this.imageView.setVisibility(8);
        } else {
            this.imageView.setVisibility(0);
        }
        // A null title leaves the title view as inflated, an empty title text hides it, and the
        // title color is applied only when it is non-empty.
        if (modalData.getTitle() != null) {
            if (TextUtils.isEmpty(modalData.getTitle().getText())) {
                this.messageTitle.setVisibility(8);
            } else {
                this.messageTitle.setVisibility(0);
                this.messageTitle.setText(modalData.getTitle().getText());
            }
            if (!TextUtils.isEmpty(modalData.getTitle().getColor())) {
                this.messageTitle.setTextColor(Color.parseColor(modalData.getTitle().getColor()));
            }
        }
        // A missing or empty body hides both the scroll and the text. Otherwise the body color is
        // parsed unconditionally, so it must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        if (modalData.getBody() == null || TextUtils.isEmpty(modalData.getBody().getText())) {
            this.bodyScroll.setVisibility(8);
            this.messageBody.setVisibility(8);
        } else {
            this.bodyScroll.setVisibility(0);
            this.messageBody.setVisibility(0);
            this.messageBody.setTextColor(Color.parseColor(modalData.getBody().getColor()));
            this.messageBody.setText(modalData.getBody().getText());
        }
    }

    @Override
    @NonNull
    public LayoutConfig getLayoutConfig() {
        return this.layoutConfig;
    }

    @Override
    @NonNull
    public View getContentView() {
        return this.modalContentRoot;
    }

    @Override
    @NonNull
    public ImageView getImageView() {
        return this.imageView;
    }

    @Override
    @NonNull
    public ViewGroup getModalRootView() {
        return this.modalRoot;
    }

    @Override
    @NonNull
    public ViewTreeObserver.OnGlobalLayoutListener inflate(Map<Credential, View.OnClickListener> map, View.OnClickListener onClickListener) {
        View viewInflate = this.inflater.inflate(R.layout.modal, (ViewGroup) null);
        this.bodyScroll = (ScrollView) viewInflate.findViewById(R.id.body_scroll);
        this.button = (Button) viewInflate.findViewById(R.id.button);
        this.collapseButton = viewInflate.findViewById(R.id.collapse_button);
        this.imageView = (ImageView) viewInflate.findViewById(R.id.image_view);
        this.messageBody = (TextView) viewInflate.findViewById(R.id.message_body);
        this.messageTitle = (TextView) viewInflate.findViewById(R.id.message_title);
        this.modalRoot = (FiamRelativeLayout) viewInflate.findViewById(R.id.modal_root);
        this.modalContentRoot = (ViewGroup) viewInflate.findViewById(R.id.modal_content_root);
        // For any other message type the views are looked up but left unbound, and modalData stays
        // null.
        if (this.message.getMessageType().equals(MessageType.MODAL)) {
            ModalData modalData = (ModalData) this.message;
            this.modalData = modalData;
            bindModal(modalData);
            applyButton(map);
            applyImageSize(this.layoutConfig);
            bindDismiss(onClickListener);
            setContentBackground(this.modalContentRoot, this.modalData.getBackground());
        }
        return this.layoutListener;
    }
}
