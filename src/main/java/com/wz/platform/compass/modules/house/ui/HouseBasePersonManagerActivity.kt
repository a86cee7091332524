/*
 * Shows the user's saved person records from a remote record service and lets the user add a
 * person, make one the default, or delete one. onCreate binds the layout, wires the form clicks,
 * reads the "source" extra and starts a load of up to 50 records into the persons list, which
 * PersonAdapter renders. Submitting the form checks the name and birth time, posts a new record
 * and, once the server returns an id, appends it, makes it the default and closes the screen. The
 * default person id kept in AppPreferences decides which row shows as current and which record
 * cannot be deleted. Subclasses change the query, adapter, delete prompt, post-add step and
 * top-right button through protected open hooks.
 */
package com.wz.platform.compass.modules.house.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountManager
import app.core.ActivityChecker
import app.core.AppPreferences
import app.core.DeviceSnUtil
import app.core.TrackerEventReporter
import app.core.PayApi
import app.core.ProfileTracker
import app.core.RecordCache
import app.core.RecordHistory
import app.core.ResourceUtils
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseActivityPersonManagerBinding
import java.util.Calendar
import java.util.Locale
import oms.mmc.app.fragment.BaseMMCFragmentActivity
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView

/**
 * Open base screen that also serves as the single click listener for the form's birth field,
 * submit button and two gender buttons.
 */
open class HouseBasePersonManagerActivity : BaseMMCFragmentActivity(),View.OnClickListener {
    protected lateinit var viewBinder: HouseActivityPersonManagerBinding
    /**
     * Null until initRecycler runs in onCreate. PersonAdapter indexes this list by position, so
     * every change to it is followed by an adapter notify.
     */
    protected var persons: ArrayList<RecordModel>? = null
        private set
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Null until the birth picker reports a date. submitNewPerson refuses to post while it is
     * null, and createPerson relies on that with !!.
     */
    protected var birthCalendar: Calendar? = null
        private set
    /**
     * Java callers see isHourKnown(). The value comes from the picker's last flag and is stored
     * inverted as the record's default-hour flag.
     */
    @get:JvmName("isHourKnown")
    protected var hourKnown: Boolean = false
        private set
    /**
     * 0 means male and 1 means female. Because it starts at 0, a form submitted without tapping
     * either gender button creates a male record.
     */
    protected var gender: Int = 0
        private set
    private var lunarDialog: LunarDateTimePopup? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Read from the "source" extra in onCreate and passed back to createIntent by relaunch, so the
     * restarted screen gets the same value.
     */
    protected var source: String? = null
    protected var recordType: String? = null

    private val changeAction = "oms.mmc.fortunetelling.fate.baziyunshi.action.change.bazi"

    /**
     * setContentView must come before initListeners, which reaches views through viewBinder.
     * initRecycler comes last because it starts the network load whose callback touches views and
     * the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinder = HouseActivityPersonManagerBinding.inflate(layoutInflater)
        setContentView(viewBinder.root)
        initListeners()
        readSource()
        initRecycler()
    }

    private fun initListeners() {
        setTitle(R.string.house_base_add_person_manager_title)
        viewBinder.addPersonLayout.birthInput.setOnClickListener(this)
        viewBinder.addPersonLayout.submitButton.setOnClickListener(this)
        viewBinder.addPersonLayout.maleButton.setOnClickListener(this)
        viewBinder.addPersonLayout.femaleButton.setOnClickListener(this)
    }

    private fun readSource() {
        source = intent.getStringExtra("source")
    }

    private fun initRecycler() {
        persons = arrayListOf()
        adapter = createAdapter()
        viewBinder.personList.adapter = adapter
        viewBinder.personList.layoutManager = LinearLayoutManager(this)
        loadPersons()
    }

    /**
     * Asks for page 1 with 50 records, so any further records are not shown. The keyword and
     * contact type come from hooks whose defaults are "" and "contact". The progress bar shown
     * here is hidden again by showList or showEmptyState in the callback.
     */
    private fun loadPersons() {
        val sn = DeviceSnUtil.getSn(activity)
        val userId = AccountManager.getInstance().userId
        val keyWord = getSearchKeyword()
        val contact = getContactType()
        showLoading()
        PayApi.getRecordsAsc(activity, javaClass.simpleName, sn, userId, keyWord, contact, 1, 50) {
            handleLoadResult(it)
        }
    }

    /**
     * A null result and an empty list both lead to the empty state. Otherwise the records are
     * appended to persons rather than replacing it.
     */
    private fun handleLoadResult(resultModel: ResultModel<RecordModel>?) {
        if (resultModel != null) {
            if (resultModel.list.size == 0) {
                showEmptyState()
            } else {
                showList()
                persons?.addAll(resultModel.list)
                adapter?.notifyDataSetChanged()
            }
            return
        }
        showEmptyState()
    }

    private fun showLoading() {
        viewBinder.progressBar.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        viewBinder.personList.visibility = View.GONE
        viewBinder.emptyListText.visibility = View.VISIBLE
        viewBinder.progressBar.visibility = View.GONE
    }

    private fun showList() {
        viewBinder.personList.visibility = View.VISIBLE
        viewBinder.emptyListText.visibility = View.GONE
        viewBinder.progressBar.visibility = View.GONE
    }

    protected open fun getSearchKeyword(): String = ""

    protected open fun getContactType(): String = "contact"

    /**
     * createIntent always targets this base class, so the screen started here is a base-class
     * instance with the same source, even when relaunch is called from a subclass. The current
     * screen stays open.
     */
    protected open fun relaunch(){
        startActivity(createIntent(this, source))
    }

    /**
     * Refuses, with a toast, to delete the record whose id matches the stored default person.
     * Otherwise it asks for confirmation, and only the positive button calls deletePerson, passing
     * position i on unchanged.
     */
    protected open fun confirmDelete(recordModel: RecordModel, i: Int) {
        val currentPersonId = AppPreferences.getDefaultPersonId(activity)
        if (recordModel.id == currentPersonId) {
            Toast.makeText(activity, "当前选中的用户不能删除", Toast.LENGTH_SHORT).show()
            return
        }
        AlertDialog.Builder(this).apply {
            setTitle(R.string.house_delete_dialog_title)
            setMessage(R.string.house_delete_dialog_message)
            setPositiveButton(R.string.house_delete_dialog_confirm) { dialog, which ->
                deletePerson(recordModel, i)
            }
            setNegativeButton(R.string.house_delete_dialog_cancel) { dialog, which ->
                dialog.dismiss()
            }
            create().show()
        }
    }

    protected open fun createAdapter(): RecyclerView.Adapter<*>? {
        return PersonAdapter()
    }

    /**
     * Parses the birthday string into millis with ActivityChecker.parseDate and builds year, month
     * and day with the localized unit strings. It then appends either the hour number with its
     * unit or the unknown-hour text. A null birthday returns "", and context must be non-null
     * whenever birthday is not null.
     */
    fun formatBirthday(context: Context?, birthday: String?, hourUnknown: Boolean): String {
        if (birthday == null) {
            return ""
        }
        val cal = Calendar.getInstance().apply {
            timeInMillis = ActivityChecker.parseDate(birthday)
        }
        val y = cal.get(Calendar.YEAR)
        // Calendar months are zero-based, so March reads as 2 and becomes 3 here.
        val m = cal.get(Calendar.MONTH) + 1
        val d = cal.get(Calendar.DATE)
        val h = cal.get(Calendar.HOUR_OF_DAY).toString()
        val y1 = context!!.getString(oms.mmc.R.string.oms_mmc_year)
        val m1 = context.getString(oms.mmc.R.string.oms_mmc_month)
        val d1 = context.getString(oms.mmc.R.string.oms_mmc_day)
        val h1 = context.getString(oms.mmc.R.string.oms_mmc_hour)
        val u1 = context.getString(R.string.house_unknown_birthdayhour)

        val fmt = "%d$y1%d$m1%d$d1"

        // Example: a parsed time of 1990-03-05 14:00 with hourUnknown false gives 1990, the year
        // unit, 3, the month unit, 5, the day unit, then 14 and the hour unit.
        return buildString {
            append(String.format(Locale.getDefault(), fmt, y, m, d))
            if (!hourUnknown) {
                append(h)
                append(h1)
            } else {
                append(u1)
            }
        }
    }

    protected open fun getTopRightText(): String = ""

    /**
     * Shows the blocking dialog, then deletes by record id. The callback receives an Int count
     * that handleDeleteResult checks.
     */
    private fun deletePerson(recordModel: RecordModel, i: Int) {
        showProgress()
        val sn = DeviceSnUtil.getSn(activity)
        val userId = AccountManager.getInstance().userId
        PayApi.deleteOrderRecord(activity, javaClass.simpleName, recordModel.id, sn, userId) {
            handleDeleteResult(i, it)
        }
    }

    /**
     * A null or empty id counts as a failure and only shows the generic network toast. On success
     * the server id is set on the record before onPersonChosen stores it as the default.
     */
    private fun handleAddResult(recordModel: RecordModel, id: String?) {
        dismissProgress()
        if (!TextUtils.isEmpty(id)) {
            recordModel.id = id
            val ss = getString(R.string.house_base_add_person_success)
            showToast(ss)
            addPerson(recordModel)
            onPersonChosen(recordModel)
            trackAddPerson()
            finishAfterAdd()
        } else {
            showToast("网络不好呢，稍候重试")
        }
    }

    protected open fun finishAfterAdd() {
        finish()
    }

    /**
     * Only a non-null count greater than zero counts as a successful delete.
     */
    private fun handleDeleteResult(i: Int, integer: Int?) {
        dismissProgress()
        if (integer != null && integer > 0) {
            showToast("删除成功")
            // i is the adapter position read at long-press time. The position must still match this
            // list when the delete callback runs, or removeAt hits the wrong row or throws.
            persons?.removeAt(i)
            adapter?.notifyItemRemoved(i)
            // After the removal, the row that was at i + 1 now sits at i, and this call asks for
            // it to be rebound.
            adapter?.notifyItemChanged(i)
            if (persons?.size == 0) {
                showEmptyState()
            }
        } else {
            showToast("网络不好呢，稍候重试")
        }
    }

    private fun trackAddPerson() {
        TrackerEventReporter.reportEvent("key")
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v === viewBinder.addPersonLayout.submitButton) {
                submitNewPerson()
            } else if (v === viewBinder.addPersonLayout.birthInput) {
                showBirthPicker()
            } else if (v === viewBinder.addPersonLayout.maleButton) {
                selectMale()
            } else if (v === viewBinder.addPersonLayout.femaleButton) {
                selectFemale()
            }
        }
    }

    /**
     * Always builds a solar-date record and takes its timezone from ActivityChecker. The contact
     * type is the literal "contact" rather than getContactType(). The callback gets the new id as
     * a String.
     */
    protected open fun createPerson(userName: String) {
        showProgress()
        val recordModel = RecordModel()
        recordModel.name = userName
        recordModel.isSolar = true
        // This is true only when gender is 0.
        recordModel.isMale = !(gender != 0)
        // An unknown hour is stored as the default-hour flag, which onBindViewHolder later passes
        // to formatBirthday as hourUnknown.
        recordModel.setDefaultHour(!hourKnown)
        recordModel.timezone = ActivityChecker.getTimezoneOffsetHours()
        recordModel.birthday = birthCalendar!!.let {
            ActivityChecker.formatDate(it.timeInMillis)
        }
        val sn = DeviceSnUtil.getSn(activity)
        val userId = AccountManager.getInstance().userId
        PayApi.postRecord(activity,javaClass.simpleName,sn,userId, "contact", recordModel) {
            handleAddResult(recordModel,it)
        }
    }

    /**
     * 显示顶支按钮
     */
    override fun setupTopRightBottom(btnText: Button?) {
        // Styles the button in orange at 16sp with wrap_content size. A click listener is attached
        // only when getTopRightText is non-empty, so the base class shows an empty label that does
        // nothing when tapped.
        super.setupTopRightBottom(btnText)
        val text = getTopRightText()
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        btnText?.layoutParams = lp
        btnText?.setTextColor(Color.parseColor("#fb940e"))
        btnText?.text = text
        btnText?.textSize = 16f
        if (text.isNotEmpty() && btnText != null) {
            btnText.setOnClickListener {
                onTopButtonClick(it)
            }
        }
    }

    private fun onTopButtonClick(v: View?) {
        relaunch()
    }

    private fun showToast(tip: String?) {
        Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show()
    }

    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog).apply {
                setTitle("正在操作，请稍候...")
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    /**
     * Checks run in this order: trimmed name empty, name longer than 6 characters, birth not
     * picked, birth later than now. Each failure shows a toast and stops. For example, "  Li  "
     * trims to "Li" and passes the name checks.
     */
    private fun submitNewPerson() {
        val name = viewBinder.addPersonLayout.nameInput.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            val nameError = getString(R.string.house_base_add_person_name_empty)
            showToast(nameError)
            return
        } else if (name.length > 6) {
            val nameError = getString(R.string.house_base_add_person_name_too_long)
            showToast(nameError)
            return
        }
        if (birthCalendar == null) {
            val string = getString(R.string.house_base_add_person_select_birth)
            showToast(string)
            return
        } else if (birthCalendar != null) {
            // Calendar.compareTo returns only -1, 0 or 1, so the branches below cover every case.
            // Birth times up to and including now are accepted.
            val compareTo = birthCalendar!!.compareTo(Calendar.getInstance())
            if (compareTo == -1 || compareTo == 0) {
                createPerson(name)
                return
            } else if (compareTo == 1) {
                val warning = getString(R.string.house_base_add_person_time_error1)
                showToast(warning)
                return
            }
        }
    }

    /**
     * Hides the keyboard so the popup is not covered, then builds a new popup on every tap and
     * anchors it at the bottom of the window's decor view.
     */
    private fun showBirthPicker() {
        hideKeyboard()
        lunarDialog = LunarDateTimePopup(activity, object : LunarDateTimeView.OnDateSetListener {
        override fun onDateSet(view: LunarDateTimeView?, type: Int, i2: Int, i3: Int, i4: Int, i5: Int, str: String?, bool: Boolean) {
            // The callback gives the year in i2, a 1-based month in i3, the day in i4 and the hour
            // in i5. Minutes, seconds and milliseconds are zeroed, so picking the current hour at
            // 14:30 stores 14:00, which is earlier than now and passes validation.
            birthCalendar = Calendar.getInstance()
            birthCalendar!!.set(Calendar.YEAR, i2)
            // Converts the 1-based month to Calendar's zero-based month, so 5 becomes 4 (May).
            birthCalendar!!.set(Calendar.MONTH, i3 - 1)
            birthCalendar!!.set(Calendar.DATE, i4)
            birthCalendar!!.set(Calendar.HOUR_OF_DAY, i5)
            birthCalendar!!.set(Calendar.MINUTE, 0)
            birthCalendar!!.set(Calendar.SECOND, 0)
            birthCalendar!!.set(Calendar.MILLISECOND, 0)
            // str is the picker's own display text. The flag in bool becomes hourKnown.
            viewBinder.addPersonLayout.birthInput.setText(str)
            hourKnown = bool
        }
        })
        lunarDialog?.show(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * selectMale and selectFemale swap backgrounds, icons and hint enabled states, so only one
     * gender shows as selected.
     */
    private fun selectMale() {
        gender = 0
        viewBinder.addPersonLayout.maleButton.setBackgroundResource(R.drawable.house_add_person_btn_bg)
        viewBinder.addPersonLayout.femaleButton.setBackgroundResource(R.drawable.house_add_person_sex_normal_bg)
        viewBinder.addPersonLayout.maleIcon.setImageResource(R.drawable.house_add_person_male_sel)
        viewBinder.addPersonLayout.femaleIcon.setImageResource(R.drawable.house_add_person_female)
        viewBinder.addPersonLayout.femaleHint.isEnabled = false
        viewBinder.addPersonLayout.maleHint.isEnabled = true
    }

    private fun selectFemale() {
        gender = 1
        viewBinder.addPersonLayout.maleButton.setBackgroundResource(R.drawable.house_add_person_sex_normal_bg)
        viewBinder.addPersonLayout.femaleButton.setBackgroundResource(R.drawable.house_add_person_btn_bg)
        viewBinder.addPersonLayout.maleIcon.setImageResource(R.drawable.house_add_person_male)
        viewBinder.addPersonLayout.femaleIcon.setImageResource(R.drawable.house_add_person_female_sel)
        viewBinder.addPersonLayout.femaleHint.isEnabled = true
        viewBinder.addPersonLayout.maleHint.isEnabled = false
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(viewBinder.addPersonLayout.birthInput.windowToken, 0)
    }

    /**
     * Appends the new record to the end of the list.
     */
    private fun addPerson(recordModel: RecordModel) {
        persons?.add(recordModel)
        adapter?.notifyItemInserted(persons?.size ?: 0)
    }

    /**
     * Clears RecordCache, tracks the profile, saves the record to RecordHistory, stores its id as
     * the default and broadcasts the change action. The default id must be stored before
     * notifyDataSetChanged, because each bind reads it to move the "current" badge.
     */
    protected open fun onPersonChosen(recordModel: RecordModel) {
        RecordCache.get(activity).clear()
        ProfileTracker.get(activity).track("bazi")
        RecordHistory.save(activity, recordModel, "bazi", true)
        AppPreferences.setDefaultPersonId(activity, recordModel.id)
        sendBroadcast(Intent(changeAction))
        adapter?.notifyDataSetChanged()
    }

    protected open fun trackChoose() {
        TrackerEventReporter.reportEvent("key")
    }

    /**
     * The "source" extra is added only when source is non-null. Without it, readSource leaves
     * source null on the new screen.
     */
    companion object Launcher {
        fun createIntent(context: Context?, source: String?): Intent {
            return Intent(context, HouseBasePersonManagerActivity::class.java).apply {
                source?.let { putExtra("source", it) }
            }
        }
    }

    /**
     * Renders persons one row per record. Each bind reads the default person id from
     * AppPreferences to choose between the "current" and "switch" look.
     */
    inner class PersonAdapter : RecyclerView.Adapter<PersonViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): PersonViewHolder {
            val view = LayoutInflater.from(this@HouseBasePersonManagerActivity)
                .inflate(R.layout.house_item_person_list,
                parent, false)
            return PersonViewHolder(view)
        }

        override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
            val person = persons?.get(position)

            if (person != null) {
                val personId = AppPreferences.getDefaultPersonId(activity)
                if (personId == person.id) {
                    // 显示为当前状态
                    holder.chooseView.text = "当前"
                    // The current person's button is disabled, so that row cannot be chosen again.
                    holder.chooseView.isEnabled = false
                    holder.chooseView.setBackgroundResource(R.drawable.house_add_person_sex_select_bg)
                    holder.chooseView.setTextColor(ResourceUtils.getColor(R.color.house_base_person_select_color))
                } else {
                    // 显示为切换
                    holder.chooseView.text = "切换"
                    holder.chooseView.isEnabled = true
                    holder.chooseView.setTextColor(ResourceUtils.getColor(R.color.house_base_person_normal_color))
                }

                holder.nameView.text = person.name
                // The record's default-hour flag is passed as hourUnknown, the inverse of what
                // createPerson stored from hourKnown.
                val formatBirthday = formatBirthday(activity, person.birthday, person.defaultHour())
                holder.birthView.text = formatBirthday
                if (person.isMale) {
                    holder.avatarView.setImageResource(R.drawable.house_user_male)
                } else {
                    holder.avatarView.setImageResource(R.drawable.house_user_female)
                }

                // Listeners are set again on every bind so that they capture this row's record.
                holder.chooseView.setOnClickListener { onChooseClick(person, it) }

                holder.itemView.setOnLongClickListener {
                    // adapterPosition is read when the long press happens, not when the row is
                    // bound.
                    onItemLongClick(person, holder.adapterPosition, it)
                }
            }
        }

        /**
         * Reports the choose event, makes the record the default and closes the screen.
         */
        private fun onChooseClick(recordModel: RecordModel, view: View?) {
            trackChoose()
            onPersonChosen(recordModel)
            finish()
        }

        private fun onItemLongClick(recordModel: RecordModel, i: Int, view: View?): Boolean {
            confirmDelete(recordModel, i)
            // Returning true consumes the long press, so no click follows it.
            return true
        }

        override fun getItemCount(): Int {
            return persons?.size ?: 0
        }
    }

    /**
     * Looks up the four row views once per holder so that binds can reuse them.
     */
    inner class PersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<ImageView>(R.id.PersonManagerItem_ivAvatar)
        val nameView = itemView.findViewById<TextView>(R.id.PersonManagerItem_tvName)
        val birthView = itemView.findViewById<TextView>(R.id.PersonManagerItem_tvBirth)
        val chooseView = itemView.findViewById<TextView>(R.id.PersonManager_tvChoose)
    }
}
