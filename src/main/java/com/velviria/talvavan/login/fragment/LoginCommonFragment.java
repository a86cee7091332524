/*
 * Shared base for the phone-based login screens, holding the country selector, the phone field, an
 * optional picture-captcha row, the SMS code row with a 60-second resend countdown, and the
 * confirm button. onViewCreated loads three parallel country arrays, binds the views through
 * initViews, and builds the country popup and the countdown timer. A code request goes from a
 * verify-button click through sendCode and sendVerifyCode to the LoginManager. The manager answers
 * through onImageLoaded with a captcha image and token, or through onVerified, which starts the
 * countdown. Subclasses supply login() and may override getSendType.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.view.CountryListView;

import app.core.AccountManager;
import app.core.InputValidator;
import app.core.LoginListener;
import app.core.LoginManager;
import app.core.MessageHelper;
import app.core.DeviceInfo2;

public abstract class LoginCommonFragment extends BaseLoginFragment
        implements View.OnClickListener, LoginManager.CaptchaCallback, AdapterView.OnItemClickListener {
    /**
     * Login hooks taken from AccountManager in onViewCreated; may be null, so callers check before
     * use.
     */
    protected LoginListener userConfig;
    protected LoginManager loginPresenter;

    /**
     * Parallel arrays from resources, all indexed by the same country position: countryNames fills
     * the popup list, countryShowNames labels the area button, and countryNums gives the dialling
     * code.
     */
    protected String countryNames[];
    protected String countryShowNames[];
    protected int countryNums[];
    /**
     * Dialling code of the selected entry, set together with countryIndex so it equals
     * countryNums[countryIndex]; index 0 is the default and is the case isChinaSelected reports.
     */
    protected int countryCode;
    protected int countryIndex;

    protected Point screenSize;
    protected PopupWindow countryPopup;
    protected CountryListView countryListView;

    // account view
    protected ScrollView scrollView;
    protected View phoneLayout;
    protected EditText phoneEdit;
    protected Button areaButton;

    // picture code view
    protected View picLayout;
    protected EditText picEdit;
    protected ImageView picImage;
    /**
     * Becomes true once a picture captcha has loaded; from then on sendVerifyCode requires the
     * typed picture code and sends the stored token.
     */
    protected boolean picShown = false;

    //当前用户是否可见密码
    protected boolean passwordVisible = false;

    // verify code view
    protected View verifyLayout;
    protected EditText verifyEdit;
    protected Button verifyButton;
    /**
     * Created in onViewCreated and started by onVerified; it disables the verify button while it
     * runs.
     */
    protected CountDownTimer countDownTimer;

    // confirm view
    protected Button confirmButton;

    // user agree login protocol
    protected CheckBox agreeCheckBox;


    // keyboard manager
    protected InputMethodManager inputMethodManager;

    /**
     * Token that came with the last captcha image; it is sent back together with the typed picture
     * code.
     */
    protected String token;

    /**
     * Called by LoginManager with a captcha image: it reveals the picture row and stores the
     * token, so the next code request takes the picture-code branch of sendVerifyCode.
     */
    @Override
    public void onImageLoaded(Bitmap bitmap, String token) {
        picLayout.setVisibility(View.VISIBLE);
        picImage.setImageBitmap(bitmap);
        picShown = true;
        this.token = token;
        MessageHelper.getInstance().showMessage(getActivity(), R.string.talvavan_login_hint_quick_number3);
    }


    /**
     * The code request was accepted, so the countdown starts and locks the verify button for 60
     * seconds; the timer must already exist, which relies on onViewCreated having run.
     */
    @Override
    public void onVerified() {
        countDownTimer.start();
        MessageHelper.getInstance().showMessage(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    /**
     * Looks up the input manager lazily and caches it in the field; returns quietly if the system
     * service is unavailable.
     */
    protected void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(verifyEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(picEdit.getWindowToken(), 0);
    }

    /**
     * Builds the account sent to the server: the bare phone input for the first country entry,
     * otherwise the 00-prefixed dialling code plus the input, e.g. code 44 and input 7700123 give
     * 00447700123.
     */
    public String getAccount() {
        return isChinaSelected() ? getPhoneInput() : getCountryCodeText() + getPhoneInput();
    }

    /**
     * Default code-request type; 1 makes sendVerifyCode skip the registration check.
     */
    public int getSendType() {
        return 1;
    }

    public String getPhoneInput() {
        return phoneEdit.getText().toString().trim();
    }


    /**
     * International prefix form of countryCode, e.g. 86 becomes 0086.
     */
    public String getCountryCodeText() {
        return "00" + String.valueOf(countryCode);
    }

    /**
     * Binds the shared views; countryShowNames and countryIndex must be set first, as
     * onViewCreated does, because the area button label is read from them.
     */
    protected void initViews(View view) {
        DeviceInfo2.onEvent(getActivity(), "1024_plug_enter_login_tianji ");

        scrollView = view.findViewById(R.id.talvavan_login_scroller_view);

        // phone
        phoneLayout = view.findViewById(R.id.talvavan_login_phone_number_layout);
        phoneEdit = phoneLayout.findViewById(R.id.talvavan_login_phone_number_et);

        areaButton = phoneLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaButton.setOnClickListener(this);
        areaButton.setText(countryShowNames[countryIndex]);


        // 图片验证码
        picLayout = view.findViewById(R.id.talvavan_login_pic_layout);
        // The picture row stays hidden until onImageLoaded shows it.
        picLayout.setVisibility(View.GONE);
        picEdit = picLayout.findViewById(R.id.talvavan_login_picture_number_et);
        picImage = picLayout.findViewById(R.id.talvavan_login_picture_number_iv);
        picImage.setOnClickListener(this);

        // 验证码
        verifyLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyEdit = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        verifyButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        verifyButton.setClickable(true);
        verifyButton.setEnabled(true);
        verifyButton.setOnClickListener(this);

        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setOnClickListener(this);
    }

    public boolean isChinaSelected() {
        return countryIndex == 0;
    }

    /**
     * Requests an SMS code. Without a picture captcha, type 1 goes straight to verifyCaptcha with
     * a null token and code. Other types first ask whether the account is registered: types 2 and
     * 4 stop with a message if it is, type 3 stops if it is not, and any other type proceeds. Once
     * a picture captcha is shown, the account and the typed picture code are validated and sent
     * with the stored token, and no registration check runs.
     */
    protected void sendVerifyCode(final int sendType) {
        if (!picShown) {
            if (sendType == 1) {
                loginPresenter.verifyCaptcha(getActivity(), null,
                        null,
                        getAccount(), isChinaSelected(), LoginCommonFragment.this);
            } else {
                loginPresenter.checkPhoneRegistered(getActivity(), getAccount(), new LoginManager.BooleanCallback() {
                    @Override
                    public void onResult(boolean bool) {
                        MessageHelper messageHelper = MessageHelper.getInstance();
                        if (sendType == 2) {
                            if (bool) {
                                messageHelper.showMessage(getActivity(), R.string.talvavan_login_hint_register_fail);
                                return;
                            }
                        } else if (sendType == 3) {
                            if (!bool) {
                                messageHelper.showMessage(getActivity(), R.string.talvavan_login_hint_register_fail2);
                                return;
                            }
                        } else if (sendType == 4) {
                            if (bool) {
                                messageHelper.showMessage(getActivity(), R.string.talvavan_login_hint_register_fail3);
                                return;
                            }
                        }
                        loginPresenter.verifyCaptcha(getActivity(), null,
                                null,
                                getAccount(), isChinaSelected(), LoginCommonFragment.this);
                    }
                });
            }
        } else {
            String picCode = picEdit.getText().toString().trim();
            if (InputValidator.validateAccount(getActivity(), isChinaSelected(), getAccount()) &&
                    InputValidator.validatePictureCode(getActivity(), picCode)) {
                loginPresenter.verifyCaptcha(getActivity(), token, picCode, getAccount(), isChinaSelected(), LoginCommonFragment.this);
            }
        }
    }

    public void sendCode() {
        sendVerifyCode(getSendType());
    }

    public abstract void login();

    /**
     * Handles clicks on the shared views; subclasses call this first and then handle their own
     * views.
     */
    @Override
    public void onClick(View v) {
        if (v == areaButton) {
            hideKeyboard();
            // The popup is anchored at the bottom of the scroll view.
            countryPopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "切换时区");
        } else if (v == verifyButton) {
            // When the agreement box exists and is unchecked, no code is requested and a notice is
            // shown instead.
            if (agreeCheckBox != null) {
                if (!agreeCheckBox.isChecked()) {
                    Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                    return;
                }
            }
            hideKeyboard();
            sendCode();
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "获取验证码");
        } else if (v == confirmButton) {
            hideKeyboard();
            login();
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "登录");
        } else if (v == picImage) {
            // Tapping the image clears the old entry and requests a fresh captcha, which arrives
            // through onImageLoaded.
            hideKeyboard();
            picEdit.setText("");
            loginPresenter.fetchCaptcha(getActivity(), this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, so every click handler can use it.
        loginPresenter = new LoginManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick no longer updates the verify button after the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes all three country arrays, so they must match in length and order
        // the list filled from countryNames.
        countryIndex = position;
        countryCode = countryNums[countryIndex];
        areaButton.setText(countryShowNames[countryIndex]);
        countryPopup.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userConfig = AccountManager.getInstance().getLoginListener();

        countryNames = getActivity().getResources().getStringArray(R.array.talvavan_login_country_array);
        countryNums = getActivity().getResources().getIntArray(R.array.talvavan_login_country_num_array);
        countryShowNames = getActivity().getResources().getStringArray(R.array.talvavan_login_country_show_array);
        // Each new view starts at the first country, and this must happen before initViews reads
        // the index for the area button label.
        countryIndex = 0;
        countryCode = countryNums[0];

        initViews(view);

        // The popup and the list view are built only once and are reused when the view is
        // recreated; only their listener, items and content are reset each time.
        if (countryPopup == null) {
            screenSize = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
            countryPopup = new PopupWindow();
            countryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Half the screen height, e.g. a 1920 px tall screen gives a 960 px popup.
            countryPopup.setHeight((int) (screenSize.y * 0.5f));
            countryPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            countryPopup.setFocusable(true);
            countryPopup.setOutsideTouchable(true);
        }
        if (countryListView == null) {
            countryListView = new CountryListView(getActivity());
        }
        countryListView.setItemClick(this);
        countryListView.setItems(countryNames);
        countryPopup.setContentView(countryListView);

        // The timer captures the current verifyButton, so any earlier timer is cancelled and a new
        // one is made for each view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 60 seconds with one tick per second; onTick shows whole seconds left (42,700 ms
        // remaining shows 42), and onFinish re-enables the button with its normal label.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyButton.setClickable(false);
                verifyButton.setEnabled(false);
                long seconds = millisUntilFinished / 1000;
                verifyButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(seconds)));
            }

            @Override
            public void onFinish() {
                verifyButton.setClickable(true);
                verifyButton.setEnabled(true);
                verifyButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }
}
