/*
 * Shows a titled, scrollable list of country strings inside a FrameLayout. Each constructor
 * inflates the sheet layout into this view and caches the title and list views, so setItems and
 * setItemClick can be called right after construction. setItems wraps the array in a new adapter,
 * and row clicks go straight to the listener passed to setItemClick.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

/**
 * 选择国家的View
 */
public class CountryListView extends FrameLayout {
    private TextView titleView;         // 标题
    private ListView listView;          // 列表
    private String[] items;             // 国家数据

    public CountryListView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.talvavan_country_list_sheet_view, this);
        titleView = findViewById(R.id.talvavan_country_list_title);
        // The title is fixed text and replaces whatever the layout defines.
        titleView.setText("所在地区");
        listView = findViewById(R.id.talvavan_country_list_view);
    }

    /**
     * 设置item的点击事件
     *
     * @param listener OnItemClickListener
     */
    public void setItemClick(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * 设置国家列表数据
     *
     * @param items 国家列表字符串数组
     */
    public void setItems(String[] items) {
        // Each call builds a new adapter over the array, so the list shows the new data at once;
        // the adapter keeps this same array reference.
        this.items = items;
        listView.setAdapter(new CountryListAdapter(getContext(), this.items));
    }

    public CountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CountryListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Exposes the array as list rows. The position is both the row id and the index into items, so
     * a click listener's position can index the same array directly.
     */
    private static class CountryListAdapter extends BaseAdapter {
        private Context context;
        private String[] items;

        public CountryListAdapter(Context context, String[] items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public String getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 viewHolder2;
            View view;
            // A new row is inflated, with its TextView cached in a ViewHolder2 tag, only when
            // ListView passes no recycled row; recycled rows reuse the tag and skip findViewById.
            if (convertView == null) {
                viewHolder2 = new ViewHolder2();
                view = LayoutInflater.from(context).inflate(R.layout.talvavan_country_sheet_list_item, null);
                viewHolder2.setTextView((TextView) view.findViewById(R.id.talvavan_login_country_item_tv));
                view.setTag(viewHolder2);
            } else {
                view = convertView;
                viewHolder2 = (ViewHolder2) convertView.getTag();
            }
            // The text is set on both paths, because a recycled row still shows the text of its
            // previous position.
            viewHolder2.getTextView().setText(getItem(position));
            return view;
        }
    }

    /**
     * Holds the row TextView so that getView looks it up only once per inflated row.
     */
    private static class ViewHolder2 {
        private TextView textView;

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
