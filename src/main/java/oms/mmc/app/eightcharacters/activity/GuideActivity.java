/*
 * Runs a guide: a ViewFlow pages through guide images, and only the last page shows a button.
 * Finishing the guide, either by that button or by Back, starts BaZiMainActivity and closes this
 * screen. As a result, the guide does not stay in the back stack.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.widget.viewflow.ViewFlow;

public class GuideActivity extends BaseActivity {
    
    /**
     * Each entry is used as an index into imageIds, so values must lie in 0..2. The array's length
     * sets the page count.
     */
    private int[] indexes = GUIDE_INDEXES;
    
    public static final int[] GUIDE_INDEXES = new int[]{0,1,2};
    
    private class GuideAdapter extends BaseAdapter {
        
        private final LayoutInflater inflater;
        
        private View.OnClickListener clickListener;
        
        private final int imageIds[] = new int[]{
            R.drawable.bazi_guide_1,R.drawable.bazi_guide_2,R.drawable.bazi_guide_3
        };

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public GuideAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }
        
        @Override
        public int getCount() {
            return indexes.length;
        }

        @Override
        public Integer getItem(int position) {
            return indexes[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The click listener is attached only when a view is inflated, so setClickListener has to
         * run before the adapter hands out views, as initFlow does. Recycled views keep their
         * holder in the tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.eightcharacters_guide_viewflower_item,null);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.guide_img);
                holder.button = (Button) convertView.findViewById(R.id.guide_button);
                holder.button.setOnClickListener(this.clickListener);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            Integer pos = getItem(position);
            int img = imageIds[pos];
            holder.image.setImageResource(img);
            // Only the last position shows the button; with the three default indexes that is
            // position 2.
            holder.button.setVisibility(position == getCount() - 1 ? View.VISIBLE : View.GONE);
            return convertView;
        }
        private class ViewHolder {
            ImageView image;
            Button button;
        }
    }

    private void initFlow() {
        ViewFlow view = (ViewFlow) findViewById(R.id.viewflow_guide_intruction);
        GuideAdapter adapter = new GuideAdapter(this);
        // The side buffer is set to the page count, which is 3 with the default indexes.
        view.setSideBuffer(adapter.getCount());
        adapter.setClickListener(this::onFinishClick);
        view.setAdapter(adapter);
    }
    
    private void onFinishClick(View v) {
        onBackPressed();
    }

    /**
     * Back starts the main screen instead of returning to the caller, then finishes the guide.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,BaZiMainActivity.class));
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eightcharacters_guide_instruction_activity_layout);
        initFlow();
    }
    
}
