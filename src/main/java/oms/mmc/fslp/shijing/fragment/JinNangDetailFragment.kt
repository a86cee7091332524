/*
 * Shows a detail screen. Three strings from the fragment arguments fill header text views, a
 * RecyclerView backed by RAdapter lists rows through JinNangContentBinder, and a button opens a
 * mini program via MiniProgramLauncher. onLazyLoad fetches data through the view model, keyed by
 * the first argument, then fills the list and the jinNang and chuiWang texts. It also switches
 * between the chuiWang description text and the teacher layout, depending on whether any
 * description lines came back.
 */
package oms.mmc.fslp.shijing.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.JinNangContentBinder
import com.wz.platform.base.util.MiniProgramLauncher
import com.wz.platform.compass.databinding.FragmentJinnangDetailBinding
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean
import oms.mmc.fast.base.BaseFastFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fslp.shijing.viewmodel.JinNangDetailViewModel

class JinNangDetailFragment: BaseFastFragment<FragmentJinnangDetailBinding>() {
    private var extraData:String? = null
    private var extraData2:String? = null
    private var extraData3:String? = null

    private val viewModel by viewModels<JinNangDetailViewModel>()
    private var mAdapter:RAdapter? = null
    private var jinNangContentBinder:JinNangContentBinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the field null, and the matching text view then shows empty text.
        extraData = arguments?.getString("extra_data")
        extraData2 = arguments?.getString("extra_data_2")
        extraData3 = arguments?.getString("extra_data_3")
    }

    override fun createViewBinding(): FragmentJinnangDetailBinding {
        return FragmentJinnangDetailBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        viewBinding.fangWeiFromText.text = extraData
        viewBinding.fangWeiText.text = extraData2
        viewBinding.zuoXiangText.text = extraData3

        viewBinding.jinNangContentList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
        mAdapter = RAdapter()
        jinNangContentBinder = JinNangContentBinder()
        // Binds ListBean rows, so lists of that type passed to swapData render through
        // JinNangContentBinder.
        mAdapter?.register(JinNangDetailBean.DataBean.InfoBean.DecBean.JinNangBean.ListBean::class.java,jinNangContentBinder!!)
        viewBinding.jinNangContentList.adapter = mAdapter
        viewBinding.addTeacherButton.setOnClickListener {
            MiniProgramLauncher.instance.openShijingFit(_mActivity)
        }
    }

    override fun onLazyLoad() {
        // Without extra_data or an attached activity, no request is made and the chuiWang views
        // keep their layout defaults.
        extraData?.let { dec ->
            activity?.let { 
                viewModel.getNetData(it,dec){
                    viewBinding.jinNangText.text = it.data?.info?.dec?.jinNang?.extra
                    // If loadData has not run yet, mAdapter is null and the list update is
                    // silently skipped.
                    it.data?.info?.dec?.jinNang?.list?.let { jinNangList ->
                        mAdapter?.swapData(jinNangList)
                    }

                    viewBinding.cuiWangText.text = it.data?.info?.dec?.chuiWang?.tag

                    // Each desc line gets a trailing newline, so ["a", "b"] becomes "a\nb\n"; a
                    // null or empty desc leaves the string empty.
                    var cuiWangContent = ""
                    it.data?.info?.dec?.chuiWang?.desc?.forEach {
                        cuiWangContent = "${cuiWangContent}$it\n"
                    }

                    // Empty content means no description lines came back, so the teacher layout
                    // replaces the text.
                    if (cuiWangContent.isNotEmpty()){
                        viewBinding.cuiWangContentText.visibility = View.VISIBLE
                        viewBinding.cuiWangTeacherLayout.visibility = View.GONE
                        viewBinding.cuiWangContentText.text = cuiWangContent
                    }else{
                        viewBinding.cuiWangContentText.visibility = View.GONE
                        viewBinding.cuiWangTeacherLayout.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

}
