/*
 * Card screen that lays out a TaskList built from request.taskInfo, an optional link row and an
 * action button, then drives one submit round trip. A click sets state to 1 and either submits the
 * list's valid result through the controller behind a loading dialog or shows the result value as
 * a toast. onResponse acts only once state is 1: it hides the dialog and parses the response, then
 * shows the error for a non-zero code, or refreshes the list and shows page 13.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class TaskCardView extends Analytics implements TaskList.Listener {
    TaskList taskList = null;
    private TextView actionButton = null;
    private View.OnClickListener clickListener = null;
    int state = 0;

    public TaskCardView(Context context) {
        super(context);
        this.textSize = 12;
        // buildLayout attaches this listener to the action button, so the listener has to exist
        // before that method runs.
        this.clickListener = new ActionClickListener(this);
        this.setBackgroundColor(-1052684);
        this.initLayout();
    }

    // Action button click: submits the list's value when it is valid, otherwise shows it as a message
    static void onActionClick(TaskCardView view) {
        // state is set before the validity check, so even an invalid click makes later responses
        // get handled.
        view.state = 1;
        TaskList.Result result = view.taskList.getResult();
        if (result.isValid()) {
            view.cancelable = false;
            view.loadingDialog.show(LocaleStrings.instance.processingText);
            view.controller.submit(result.value);
            return;
        }
        // For an invalid result, value carries the message text that is shown.
        view.showToast(result.value);
    }

    @Override
    public final void onError(String code, String message) {
    }

    @Override
    public final void onItemSelected(TaskList.Result result) {
    }

    @Override
    public final void onResponse(JSONObject response) {
        if (this.state == 1) {
            this.loadingDialog.hide();
            TaskResultParser.parse(this.request, response);
            int errorCode = TaskResultParser.getErrorCode(this.request, response);
            if (errorCode != 0) {
                this.showError(errorCode);
            } else {
                // taskList is only created in buildLayout, hence the null check.
                if (this.taskList != null) {
                    this.taskList.refresh();
                }

                this.showPage(13);
            }
        }
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    protected final void addContentView() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; rule 13 with -1 centers the
        // empty view in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        String text = LocaleStrings.instance.uiText11;
        EmptyView emptyView = new EmptyView(this.context, text, this);
        params.addRule(13, -1);
        this.rootLayout.addView(emptyView, params);
    }

    @Override
    protected final void buildLayout() {
        ViewStyler.apply(this);
        RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, -2);
        // Rule 10 aligns the list with the parent's top, offset by the section margin.
        listParams.addRule(10, -1);
        listParams.topMargin = LayoutConstants.sectionMargin;
        this.taskList = new TaskList(this.context, this.request.taskInfo, this, "");
        this.taskList.setOrientation(1);
        // Each view gets its hash code as an id so that later BELOW rules (rule 3) can refer to
        // it.
        this.taskList.setId(this.taskList.hashCode());
        container.addView(this.taskList, listParams);
        LinkRowView linkRow = LinkRowView.create(this.context, this.request.linkInfo, ResourceUtils.getDrawable(1017));
        LinearLayout linkLayout = linkRow;
        // When linkRow is null, no link row is added and the button anchors to the list instead.
        if (linkLayout != null) {
            linkLayout.setId(linkLayout.hashCode());
            String url = linkRow.getUrl();
            linkRow.setClickListener(new LinkClickListener(this, url));
            RelativeLayout.LayoutParams linkParams = new RelativeLayout.LayoutParams(-1, -2);
            linkParams.addRule(3, this.taskList.getId());
            int margin = LayoutConstants.itemMargin;
            linkParams.bottomMargin = margin;
            linkParams.topMargin = margin;
            linkParams.leftMargin = margin;
            container.addView(linkLayout, linkParams);
        }

        this.actionButton = new TextView(this.context);
        this.actionButton.setText(LocaleStrings.instance.uiText12);
        this.actionButton.setTextSize(LayoutDimens.buttonTextSize);
        this.actionButton.setTextColor(Analytics.getTextColor());
        // Gravity 17 centers the label both horizontally and vertically.
        this.actionButton.setGravity(17);
        TaskList list = this.taskList;
        // The button starts enabled when there is no list or when the list reports ready.
        this.actionButton.setEnabled(list == null || list.isReady());
        int buttonHeight = LayoutConstants.buttonHeight;
        Drawable background = ResourceUtils.getDrawable(2008);
        this.actionButton.setBackgroundDrawable(background);
        this.actionButton.setOnClickListener(this.clickListener);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(-1, buttonHeight);
        buttonParams.addRule(3, (linkLayout == null ? this.taskList : linkLayout).getId());
        buttonParams.topMargin = LayoutConstants.sectionMargin;
        container.addView(this.actionButton, buttonParams);
    }

    /**
     * Passing busy as true disables the button. Nothing happens until buildLayout has created the
     * button.
     */
    @Override
    public final void setButtonEnabled(boolean busy) {
        TextView button = this.actionButton;
        if (button != null) {
            button.setEnabled(!busy);
        }
    }
}
