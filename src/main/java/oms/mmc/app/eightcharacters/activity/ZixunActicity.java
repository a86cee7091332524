/*
 * Shows one of 13 bundled text books, chosen by the key_book_position extra, with its title, an
 * optional introduction and its full text. The first time it runs for a given language,
 * LoadBookTask copies assets books/<language>/01.txt to 13.txt into private file storage and sets
 * a preference flag; later runs read only from that copy. The chosen file is read in the
 * background, and onPostExecute shows the text and reveals the share button. bookPosition indexes
 * the title and introduction arrays and bookBackgrounds, which has 13 entries.
 */
package oms.mmc.app.eightcharacters.activity;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.eightcharacters.R;
import oms.mmc.app.eightcharacters.tools.TextFileReader;
import oms.mmc.util.IntentUtil;
import oms.mmc.util.LogUtil;
import oms.mmc.util.StreamUtil;

public class ZixunActicity extends BaseMMCActivity {
    private TextView titleView;
    private TextView contentView;
    private ProgressBar progressBar;
    private LinearLayout bookLayout;
    private LinearLayout introLayout;
    private ImageView introIcon;
    private TextView introContentView;
    /**
     * 0-based book index, while file names are 1-based and two digits: 0 maps to 01.txt and 12
     * maps to 13.txt.
     */
    private int bookPosition;

    private class LoadBookTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
            int language = getResources().getInteger(R.integer.oms_mmc_push_language);
            // The flag is kept per language value, so each language copies its own set of files
            // once.
            String key = "init_books" + language;
            boolean isInitialize = sp.getBoolean(key, false);
            if (!isInitialize) {
                File dir = getActivity().getFileStreamPath("books");
                File languageDir = new File(dir, String.valueOf(language));
                if (!languageDir.exists()) {
                    languageDir.mkdirs();
                }

                AssetManager am = getActivity().getAssets();
                for (int i = 0; i < 13; i++) {
                    int position = i + 1;
                    // Zero-pads to two digits, e.g. 9 becomes "09" and 10 stays "10".
                    String positionStr = position < 10 ? ("0" + position) : String.valueOf(position);
                    String fileName = String.format("%1$s.txt", positionStr);

                    try {
                        InputStream is = am.open("books/" + language + "/" + fileName);
                        File f = new File(languageDir, fileName);
                        FileOutputStream fos = new FileOutputStream(f);
                        StreamUtil.copy(is, fos);
                        fos.close();
                        is.close();
                    } catch (IOException e) {
                        LogUtil.e(e.getMessage(), e);
                    }
                }

                // The flag is committed after the loop even if some files failed, so those files
                // are not copied again on later runs.
                sp.edit().putBoolean(key, true).commit();
            }

            //================开始加载坐标位置的书内容=================
            int pos = bookPosition + 1;
            // Reads the selected book from the copied directory, e.g. bookPosition 4 gives pos 5
            // and books/<language>/05.txt.
            int language2 = getResources().getInteger(R.integer.oms_mmc_push_language);
            String positionStr = pos < 10 ? ("0" + pos) : String.valueOf(pos);
            try {
                String fileName = String.format("%1$s.txt", positionStr);
                String path = "要阅读的文件名:" + fileName;
                File dir = getFileStreamPath("books");
                File f = new File(dir, language2 + "/" + fileName);
                FileInputStream fis = new FileInputStream(f);
                String content = TextFileReader.read(fis);
                // The text is set on the main thread in onPostExecute.
                return content;
            } catch (IOException e) {
                LogUtil.e(e.getMessage(), e);
            }
            // On a read failure null is returned, and onPostExecute then sets a null text, which
            // shows as empty.
            return null;
        }

        @Override
        protected void onPostExecute(String content) {
            // Views are left untouched if the activity is already finishing when the background
            // read completes.
            if (isFinishing())
                return;
            contentView.setText(content);
            bookLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // The share button is revealed only here, so sharing happens after the content has
            // been set.
            getTopBarView().getRightButton().setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eightcharacters_zixun_activity_layout);
        initViews();
        loadBook();
    }

    private void loadBook() {
        // Defaults to the first book when the extra is absent.
        bookPosition = getIntent().getIntExtra("key_book_position", 0);

        bookLayout.setVisibility(View.GONE);

        String[] titles = getResources().getStringArray(R.array.eightcharacter_bazi_xuetang_books);
        String bookTitle = titles[bookPosition];
        titleView.setText(bookTitle);

        String[] introductions = getResources().getStringArray(R.array.eightcharacter_bazi_xuetang_book_introductions);
        String introContentStr = introductions[bookPosition];
        // An empty introduction hides its section; otherwise the introduction icon comes from
        // bookBackgrounds at the same index.
        if (introContentStr.equals("")) {
            introLayout.setVisibility(View.GONE);
        } else {
            introContentView.setText(introContentStr);
            introIcon.setBackgroundResource(bookBackgrounds[bookPosition]);
            introLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        // Started after the title and introduction are set; the book text itself arrives later in
        // onPostExecute.
        new LoadBookTask().execute();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title_textView_zixun);
        contentView = (TextView) findViewById(R.id.content_textView_zixun);
        progressBar = (ProgressBar) findViewById(R.id.book_progress_bar_zixun);
        bookLayout = (LinearLayout) findViewById(R.id.zixun_layout_zixun);
        introLayout = (LinearLayout) findViewById(R.id.introduction_layout_zixun);
        introIcon = (ImageView) findViewById(R.id.icon_introduction_imageView_zixun);
        introContentView = (TextView) findViewById(R.id.content_introduction_textView_zixun);
    }

    @Override
    protected void setupTopRightBottom(Button b) {
        super.setupTopRightBottom(b);

        // Turns the inherited top-right button into a share button that sends the app name, the
        // book section name and a message built from the title and the start of the content.
        b.setBackgroundResource(R.drawable.eightcharacters_btn_share);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appName = getActivity().getString(R.string.eightcharacters_app_name);
                String bookName = getActivity().getString(R.string.eightcharacters_bazi_xuetang);
                // The share text uses at most the first 50 characters of the content.
                String shareContent = String.format(getActivity().getString(R.string.eightcharacters_share_message_1), titleView.getText().toString(), contentView.getText().toString().substring(0, Math.min(50, contentView.length())));

                IntentUtil.share(getActivity(), appName, bookName, shareContent);
            }
        });
    }

    /**
     * One drawable per book, indexed by bookPosition; several books share the same image.
     */
    public final static int[] bookBackgrounds = {R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_shishenjieshuo, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_dayun_liunian, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_baziminggong, R.drawable.eightcharacters_xiantian_mingpan, R.drawable.eightcharacters_xiantian_mingpan,};
}
