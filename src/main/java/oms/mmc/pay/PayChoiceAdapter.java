package oms.mmc.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/** The pay way list: one checked row, the first by default; a tap moves the check and tells the listener. */
public class PayChoiceAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private final Context context;
    private final List<MMCPayOnLineParams> items;
    private int checked = 0;
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onChoice(int currentItem);
    }

    public PayChoiceAdapter(Context context, List<MMCPayOnLineParams> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnChoiceListener(OnChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MMCPayOnLineParams getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView text = (CheckedTextView) convertView;
        text.setText(getItem(position).name);
        text.setChecked(position == checked);
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        checked = position;
        notifyDataSetChanged();
        if (listener != null) {
            listener.onChoice(position);
        }
    }
}
