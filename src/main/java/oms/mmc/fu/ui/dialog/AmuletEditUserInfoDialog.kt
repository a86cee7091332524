/*
 * Shows a centred popup for editing the wisher's name, birthday, address and wish text, an
 * optional second page of extra fields, and optional family names, then writes the results back
 * into the given UserAmuletWishDataBean. onCreate fills the inputs from the bean. The confirm and
 * cancel buttons switch pages, ask before leaving, or start validation, depending on
 * isNeedEditNextPage and onNextPage. handleSave reads the inputs into private fields, rejects
 * all-empty or emoji input, may ask the user to confirm incomplete data, and then calls
 * submitWish, which updates the bean and invokes submitCallback.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import app.core.DateTimeUtilsKt
import app.core.ResourceUtils
import app.core.DebugConfig
import com.lxj.xpopup.XPopup
import app.core.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import java.util.Calendar
import java.util.regex.Pattern
import oms.mmc.fu.R
import oms.mmc.fu.bean.UserAmuletWishDataBean
import oms.mmc.fu.databinding.FyLayoutFuDialogQianmingBinding

/**
 * 编辑用户信息弹窗
 *
 * @param context 上下文
 * @param userWishBean 用户心愿对象
 * @param submitCallback 点击提交后的回调
 */
class AmuletEditUserInfoDialog(
    context: Context,
    private val userWishBean: UserAmuletWishDataBean,
    private val submitCallback: (UserAmuletWishDataBean) -> Unit
) : CenterPopupView(context), View.OnClickListener {

    /**
     * Bound in onCreate; every click handler and helper reads it, so none of them may run before
     * the popup is created.
     */
    private lateinit var viewBinding: FyLayoutFuDialogQianmingBinding

    // 许愿者信息
    private var wishBirthday: Calendar? = null
    /**
     * These text fields are filled only by handleSave. They hold the values that submitWish copies
     * into the bean.
     */
    private var wishName: String = ""
    private var wishAddress: String = ""
    private var wishContent: String = ""

    // 额外信息
    private var extraName: String = ""
    /**
     * Stays null unless the user picks a date while the second page is showing, even if the bean
     * already had an extra birthday.
     */
    private var extraBirthday: Calendar? = null
    private var extraAddress: String = ""

    // 家谱成员信息
    private var familyNames: String = ""

    /**
     * Tells which page is visible. It decides the button labels, what confirm and cancel do, and
     * which birthday a picked date is stored in.
     */
    private var onNextPage = false

    override fun getImplLayoutId(): Int {
        return R.layout.fy_layout_fu_dialog_qianming
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before any listener is set, because onClick compares the clicked view against
        // these bound views.
        viewBinding = FyLayoutFuDialogQianmingBinding.bind(popupImplView)
        viewBinding.confirmText.setOnClickListener(this)
        viewBinding.cancelText.setOnClickListener(this)
        viewBinding.birthLabel.setOnClickListener(this)
        viewBinding.extraBirthLabel.setOnClickListener(this)

        viewBinding.nameLabel.setImeAction(EditorInfo.IME_ACTION_DONE)
        // Limits the name to 10 characters; the address below is limited to 50. The wish length is
        // checked only later, in submitWish.
        viewBinding.nameLabel.setMaxLength(10)

        viewBinding.addressLabel.setImeAction(EditorInfo.IME_ACTION_NEXT)
        viewBinding.addressLabel.setMaxLength(50)

        viewBinding.wishLabel.setImeAction(EditorInfo.IME_ACTION_DONE)

        if (userWishBean.isNeedEditFamilyFamilyInfo) {
            viewBinding.familyInputLayout.visibility = View.VISIBLE
            viewBinding.familyTipText.visibility = View.VISIBLE
        } else {
            viewBinding.familyInputLayout.visibility = View.GONE
            viewBinding.familyTipText.visibility = View.GONE
        }

        // Labels start with the bean's stored values, but wishBirthday stays null. A pre-filled
        // birthday therefore satisfies the label check in handleSave but not its all-empty check.
        viewBinding.birthLabel.setValue(userWishBean.getWishBirthShowStr(context))
        viewBinding.nameLabel.setValue(userWishBean.wishName)
        viewBinding.addressLabel.setValue(userWishBean.wishAddress)
        viewBinding.wishLabel.setValue(userWishBean.wishContent)

        viewBinding.extraNameLabel.setByExtraInfoParams(userWishBean.extraNameParams)
        viewBinding.extraBirthLabel.setByExtraInfoParams(userWishBean.extraBirthParams)
        viewBinding.extraBirthLabel.setValue(userWishBean.getExtraBirthShowStr(context))
        viewBinding.extraAddressLabel.setByExtraInfoParams(userWishBean.extraAddressParams)

        // Family names are restored only when the bean already has some; otherwise the input keeps
        // its layout default.
        if (userWishBean.familyNames.isNotEmpty()) {
            viewBinding.familyNameInput.setOriginNameInfo(userWishBean.familyNames)
        }

        updateButtonLabels()
    }

    override fun toggle() {
        // Back press and outside touches are disabled, so the popup closes only through the cancel
        // confirmation or a successful submit.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    override fun onClick(view: View?) {
        when (view) {
            viewBinding.confirmText -> {
                if (userWishBean.isNeedEditNextPage) {
                    // 需要展示下一页信息
                    if (onNextPage) {
                        handleSave()
                    } else {
                        showNextPage()
                    }
                } else {
                    // 不需要展示下一页信息
                    handleSave()
                }
            }

            viewBinding.cancelText -> {
                if (userWishBean.isNeedEditNextPage) {
                    // 需要展示下一页信息
                    if (onNextPage) {
                        // 显示上一页
                        showPreviousPage()
                    } else {
                        // 确认退出编辑
                        showCancelConfirm()
                    }
                } else {
                    // 不需要展示下一页信息
                    showCancelConfirm()
                }
            }

            // Both birthday labels open the same picker. Which field the date goes to depends on
            // onNextPage, not on which label was tapped.
            viewBinding.birthLabel,
            viewBinding.extraBirthLabel -> {
                showLunarPicker()
            }
        }
    }

    private fun showNextPage() {
        onNextPage = true
        viewBinding.nextPageLayout.visibility = View.VISIBLE
        viewBinding.firstPageLayout.visibility = View.GONE

        updateButtonLabels()
    }

    private fun showPreviousPage() {
        onNextPage = false
        viewBinding.nextPageLayout.visibility = View.GONE
        viewBinding.firstPageLayout.visibility = View.VISIBLE

        updateButtonLabels()
    }

    private fun showCancelConfirm() {
        // 取消后，退出本地编辑
        CommonConfirmDialog.showEditUserInfoCancelTipDialog(context) {
            dismiss()
        }
    }

    private fun showLunarPicker() {
        // The picker passes a 1-based month, and Calendar months are 0-based. For example, month 3
        // becomes Calendar.MARCH (value 2). Minutes and seconds keep the current time from
        // Calendar.getInstance().
        LunarDatePickerDialog(context, 0, { picker, lunar, year, month, day, hour, date ->
            DebugConfig.debug("lunar =" + lunar + ", year=" + year + ", month=" + month + ", day=" + day + ",  hour=" + hour + ", date=" + date)
            // 处理选择的日期数据
            val birthday = Calendar.getInstance()
            birthday.set(Calendar.YEAR, year)
            birthday.set(Calendar.MONTH, month - 1)
            birthday.set(Calendar.DAY_OF_MONTH, day)
            birthday.set(Calendar.HOUR_OF_DAY, hour)
            val birthdayShowStr = oms.mmc.numerology.BirthdayFormatter.format(context, birthday)
            if (onNextPage) {
                extraBirthday = birthday
                viewBinding.extraBirthLabel.setValue(birthdayShowStr)
            } else {
                wishBirthday = birthday
                viewBinding.birthLabel.setValue(birthdayShowStr)
            }
        }).show()
    }

    private fun handleSave() {
        wishName = viewBinding.nameLabel.getValueStr()
        wishContent = viewBinding.wishLabel.getValueStr()
        wishAddress = viewBinding.addressLabel.getValueStr()
        extraName = viewBinding.extraNameLabel.getValueStr()
        extraAddress = viewBinding.extraAddressLabel.getValueStr()

        // This hard stop applies only when all four main fields are empty. Partial input goes on
        // to the completeness check further down.
        if (wishName.isEmpty() && wishContent.isEmpty() && wishAddress.isEmpty() && (wishBirthday == null)) {
            // 信息都不填写的情况
            ToastUtils.show(context, R.string.fy_edit_user_info_dialog_all_empty)
            return
        }
        if (userWishBean.isNeedEditNextPage) {
            // When the second page is used, at least one extra field must also be filled.
            if (extraName.isEmpty() && (extraBirthday == null) && extraAddress.isEmpty()) {
                ToastUtils.show(context, R.string.fy_edit_user_info_dialog_all_empty)
                return
            }
        }
        // 获取家谱内容
        if (userWishBean.isNeedEditFamilyFamilyInfo) {
            // Family names are read only when the family input is shown. Otherwise familyNames
            // stays empty, and that empty value is later written to the bean.
            familyNames = viewBinding.familyNameInput.toString().replace(" ", "|")
        }
        // 含有表情符号 (ICU's Emoji set spelled out as a class: the JVM's regex before Java 21 lacks \p{Emoji})
        if (Pattern.compile("^.*" + android.icu.text.UnicodeSet().addAll(android.icu.text.UnicodeSet("[:Emoji:]")).toPattern(false) + ".*$").matcher(wishName
                .plus(wishContent)
                .plus(wishContent)
                .plus(wishAddress)
                .plus(extraName)
                .plus(extraAddress)
                .plus(familyNames)).matches()) {
            // All collected fields are joined and matched as one string, so an emoji in any single
            // field blocks the whole save.
            ToastUtils.show(context, R.string.fy_edit_user_info_dialog_wish_illegal)
            return
        }

        // Checks the birthday label's visible text rather than wishBirthday, so a birthday
        // pre-filled from the bean counts as present here.
        val isAnyEmpty = if (wishName.isEmpty() || viewBinding.birthLabel.getValueStr().isEmpty() || wishContent.isEmpty() || wishAddress.isEmpty()) {
            true
        }else{
            false
        }
        // Each later check runs only if the earlier ones found nothing missing, so the chain works
        // like an OR. Example: main fields filled, second page required, extraAddress empty →
        // isEmptyInfo is true.
        var isEmptyInfo = if (userWishBean.isNeedEditNextPage && !isAnyEmpty) { // 姓名，生日（农历），地址
            if (extraName.isEmpty() || viewBinding.extraBirthLabel.getValueStr().isEmpty() || extraAddress.isEmpty()) {
                true
            }else {
                false
            }
        }else{
            false
        }

        // If family info is required and no earlier gap was found, an empty familyNames string
        // counts as incomplete.
        isEmptyInfo = if (userWishBean.isNeedEditFamilyFamilyInfo && !isEmptyInfo) {
            if (familyNames.isEmpty()) {
                true
            }else {
                false
            }
        }else{
            isEmptyInfo
        }

        // Incomplete data is not rejected. The user can confirm it and continue to submitWish
        // anyway.
        if (isAnyEmpty || isEmptyInfo) {
            // 提示不全强提交EmptyCommit
            CommonConfirmDialog.showEditUserInfoForceCommitDialog(context) {
                // 不信息不完全，继续提交对话框按钮
                submitWish()
            }
            return
        }
        submitWish()
    }

    private fun submitWish() {
        // The 200-character limit is checked after any force-commit confirmation, so an overlong
        // wish still stops the submit at this point.
        if (wishContent.length > 200) {
            ToastUtils.show(context, R.string.fy_edit_user_info_dialog_wish_too_long)
            return
        }

        // The popup closes before the bean is changed. The callback then receives the same bean
        // instance the dialog was given.
        dismiss()

        userWishBean.wishName = wishName
        userWishBean.wishContent = wishContent
        userWishBean.wishAddress = wishAddress
        // A birthday not picked in this dialog is stored as an empty string.
        userWishBean.wishBirthday = wishBirthday?.let { DateTimeUtilsKt.formatCalendarDefault(it) } ?: ""

        // Safe calls skip extra fields whose params object is null.
        userWishBean.extraNameParams?.value = extraName
        userWishBean.extraAddressParams?.value = extraAddress
        userWishBean.extraBirthParams?.value = extraBirthday?.let { DateTimeUtilsKt.formatCalendarDefault(it) } ?: ""

        userWishBean.familyNames = familyNames

        submitCallback.invoke(userWishBean)
    }

    /**
     * Maps page state to button texts. Page one of a two-page edit shows next/cancel, page two
     * shows ok/previous, and a single-page edit always shows ok/cancel.
     */
    private fun updateButtonLabels() {
        if (userWishBean.isNeedEditNextPage) {
            if (onNextPage) {
                viewBinding.confirmText.text = ResourceUtils.getString(R.string.fy_base_ok)
                viewBinding.cancelText.text = ResourceUtils.getString(R.string.fy_edit_user_info_dialog_previous_page)
            } else {
                viewBinding.confirmText.text = ResourceUtils.getString(R.string.fy_edit_user_info_dialog_next_page)
                viewBinding.cancelText.text = ResourceUtils.getString(R.string.fy_base_cancel)
            }
        } else {
            viewBinding.cancelText.text = ResourceUtils.getString(R.string.fy_base_cancel)
            viewBinding.confirmText.text = ResourceUtils.getString(R.string.fy_base_ok)
        }
    }
}
