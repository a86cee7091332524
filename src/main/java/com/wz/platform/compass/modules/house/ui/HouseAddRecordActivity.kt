/*
 * Collects a person's name, birth date and gender for a house record and passes them to
 * HouseAddRecordViewModel. setupViews first loads the intent extras into the view model, then
 * shows its directionHome and wires the click handlers. Tapping the birth field hides the keyboard
 * and opens the view model's date picker, then shows the picked date. The two gender layouts swap
 * their highlight and store the gender in the view model. The analysis button sends the trimmed
 * name to submitPerson.
 */
package com.wz.platform.compass.modules.house.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.core.setOnClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAddRecordBinding
import com.wz.platform.compass.modules.house.viewmodel.HouseAddRecordViewModel
import oms.mmc.fast.base.BaseFastActivity

@Route(path = "/house/add_record")
class HouseAddRecordActivity : BaseFastActivity<HouseActivityZhaizhuAddRecordBinding>() {
    private val viewModel: HouseAddRecordViewModel by viewModels()

    override fun createViewBinding() = HouseActivityZhaizhuAddRecordBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Reads the launching intent's extras into the view model before any view model value is
        // shown.
        viewModel.readIntentExtras(this)
        viewBinding.addDirectionText.text = viewModel.directionHome

        viewBinding.birthText.setOnClick { onBirthClicked(it) }

        // 性别按钮
        viewBinding.sexMaleLayout.setOnClick { onMaleClicked(it) }
        viewBinding.sexFemaleLayout.setOnClick { onFemaleClicked(it) }

        viewBinding.goAnalysis.setOnClick { onAnalysisClicked(it) }
    }

    /**
     * Stores gender 1 and highlights the female side: it gets the selected background and #CE994F
     * text, while the male side gets the normal background and #373A40 text.
     */
    private fun selectFemale() {
        viewModel.setGender(1)
        viewBinding.apply {
            sexFemaleLayout.setBackgroundResource(R.drawable.house_add_record_select_btn_bg)
            sexMaleLayout.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg)
            maleText.setTextColor(Color.parseColor("#373A40"))
            femaleText.setTextColor(Color.parseColor("#CE994F"))
        }
    }

    /**
     * Mirror of selectFemale with gender 0. Each call repaints both buttons, so tapping the same
     * button again leaves the same state.
     */
    private fun selectMale() {
        viewModel.setGender(0)
        viewBinding.apply {
            sexFemaleLayout.setBackgroundResource(R.drawable.house_add_record_normal_btn_bg)
            sexMaleLayout.setBackgroundResource(R.drawable.house_add_record_select_btn_bg)
            femaleText.setTextColor(Color.parseColor("#373A40"))
            maleText.setTextColor(Color.parseColor("#CE994F"))
        }
    }

    private fun hideKeyboard() {
        // Any view's window token in this window works here, so this also closes a keyboard that
        // the name field opened.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(viewBinding.birthText.windowToken, 0)
    }

    private fun onBirthClicked(view: View) {
        hideKeyboard()
        // The callback gets the picked date as a string and only writes it into the birth field.
        viewModel.showDatePicker(this) {
            setBirthText(it)
        }
    }

    private fun setBirthText(date: String) {
        viewBinding.birthText.text = date
    }

    private fun onMaleClicked(view: View) {
        selectMale()
    }

    private fun onFemaleClicked(view: View) {
        selectFemale()
    }

    private fun onAnalysisClicked(view: View) {
        // Trimming means a name of only spaces reaches submitPerson as an empty string.
        val name = viewBinding.nameEdit.text.toString().trim()
        viewModel.submitPerson(this, name)
    }
}
