/*
 * Shows the feng shui analysis for one room type and direction, with lock overlays that clear for
 * VIP users or records that have been paid for. loadData reads the arguments and works out the
 * unlock state, then wires the views and fills lockList before the first refreshData. refreshData
 * runs refreshVisibility and then requestDetail; the detail callback goes through onDetailLoaded
 * and bindRoomResult, which fill the header and body partly by reading model fields through
 * reflection. A payment, an unlock observer or a login broadcast each set or re-check unlocked and
 * call refreshData again. A pull upward past the bottom of the scroll view asks the listener for
 * the next fragment.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.base.util.MiniProgramLauncher
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.JiajvFragmentJiajvResultBinding
import com.wz.platform.compass.modules.shijing.bean.BaZhaiDetailData
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvBean
import com.wz.platform.compass.modules.jiajvfengshui.model.JiajvLockBean
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvResultActivity
import com.wz.platform.compass.modules.jiajvfengshui.ui.activity.JiaJvZhaiZhuRecordActivity
import com.wz.platform.compass.modules.jiajvfengshui.ui.adapter.JiajvListRecAdapter
import com.wz.platform.compass.modules.jiajvfengshui.ui.dialog.JiaJvBuyDialog
import com.wz.platform.pay.user.SettlementManager
import me.jessyan.autosize.utils.AutoSizeUtils
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.base.BaseFastFragment
import app.core.DebugConfig
import app.core.DirectionNameHelper
import app.core.FengShuiHelper
import app.core.HouseTypeAnalysis
import core.ImageLoaderManager
import app.core.EncryptedJsonCallback
import app.core.PayCallback2
import app.core.IntegerListStore
import app.core.ResourceUtils
import app.core.VipManager
import app.core.ViewClickUtils
import app.core.ZhaiZhuApi
import com.lzy.okgo.model.Response

/**
 * Fragment for one room's result page; it also handles clicks on the "more" button.
 */
class JiajvResultFragment : BaseFastFragment<JiajvFragmentJiajvResultBinding>(), View.OnClickListener {

    /**
     * Nine room entries in a fixed order (gate, balcony, wc, bedroom, restaurant, study, kitchen,
     * hall, master), so index 0–7 matches the pos chosen in onDetailLoaded and index 8 is the
     * master entry.
     */
    private val lockList: MutableList<JiajvLockBean> = ArrayList()
    /**
     * Room key from the arguments; onDetailLoaded switches on it to pick the matching
     * SameRoomBean.
     */
    private var type = "gate"
    private var fangwei = "north"
    /**
     * Once true, refreshVisibility no longer reads the isUnlock argument, so that argument can
     * turn the lock off but never back on.
     */
    private var unlocked = false
    private var facing: String? = null
    private var adapter: JiajvListRecAdapter? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shows or hides the lock masks; it only reads local state and does no network work, so
     * onResume can call it cheaply.
     */
    private fun refreshVisibility() {
        if (!unlocked) {
            val arg = arguments
            // If there are no arguments, or the key is missing, the current value is kept.
            unlocked = arg?.getBoolean("isUnlock") ?: unlocked
        }

        val vipManager = VipManager.getInstance()
        val isVip = vipManager.isCompassVip()

        viewBinding.jiaJvBody.jiaJvBodyLayout.setVisibility(View.VISIBLE)// 详细布局
        viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanLayout.setVisibility(View.VISIBLE)// 方位布局

        // Only compass VIP is checked here; platform VIP reaches this point through the unlocked
        // flag set in loadData.
        if (isVip || unlocked) {
            // 显示房间信息详情
            viewBinding.jiaJvBody.jiaJvBodyLock.setVisibility(View.GONE)
            viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanLock.setVisibility(View.GONE)

            viewBinding.jiaJvContent.setVisibility(View.VISIBLE)
        } else {
            // 未解锁时显示锁定遮罩
            viewBinding.jiaJvBody.jiaJvBodyLock.setVisibility(View.VISIBLE)
            viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanLock.setVisibility(View.VISIBLE)
            viewBinding.jiaJvContent.setVisibility(View.GONE)
        }

        viewBinding.jiaJvBottom.setVisibility(View.VISIBLE)
    }

    /**
     * Casts the host to JiaJvResultActivity, so this fragment only works inside that activity.
     */
    private fun isOpenedFromResult(): Boolean {
        val activity = _mActivity as JiaJvResultActivity
        return activity.isFirstFragment(this)
    }

    private fun requestDetail(facing: String?, fangwei: String) {
        // 每次刷新都先隐藏化解布局
        viewBinding.jiaJvBody.jiaJvHuajieTitle.setVisibility(View.GONE)
        viewBinding.jiaJvBody.jiaJvHuajieDesc.setVisibility(View.GONE)
        // The bottom bar is hidden only on the activity's first fragment; refreshVisibility makes
        // it visible again on every call.
        if(isOpenedFromResult()) {
            viewBinding.jiaJvBottom.setVisibility(View.GONE)
        }

        // The centre position uses fixed text and makes no request, so no remedy content is shown
        // for it.
        if ("center" == fangwei) {
            viewBinding.jiaJvHeader.jiaJvFangwei.setText("在中宫解释：")
            viewBinding.jiaJvBody.jiaJvGongweiDesc.setText("中宫解释")
            viewBinding.jiaJvBody.jiaJvHuajieContent.setVisibility(View.GONE)
        } else {
            viewBinding.jiaJvBody.jiaJvHuajieTitle.setVisibility(View.VISIBLE)
            viewBinding.jiaJvBody.jiaJvHuajieDesc.setVisibility(View.VISIBLE)

            // 获取分析
            ZhaiZhuApi.getDetail(
                facing,
                fangwei,
                object : EncryptedJsonCallback<BaZhaiDetailData?>() {
                    // Cached data goes down the same path as network data; when both arrive, the
                    // later one overwrites the views.
                    override fun onCacheSuccess(response: Response<BaZhaiDetailData?>) {
                        super.onCacheSuccess(response)
                        onSuccess(response)
                    }

                    override fun onSuccess(response: Response<BaZhaiDetailData?>) {
                        // A response with no body is ignored. Parsing or reflection errors from
                        // binding are caught here, which leaves the views partly filled.
                        val data = response.data ?: return
                        try {
                            onDetailLoaded(data)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                })
        }
    }


    /**
     * 绑定分析结果
     *
     * @param roomTitle 房间标识，用于反射读取化解数据
     * @param roomDesc 房间中文名，用于能量分析
     * @param roomResult 提醒数据，来自BaZhaiDetailData
     */
    private fun bindRoomResult(roomTitle: String, roomDesc: String, pos:Int, roomResult: JiajvBean, room: BaZhaiDetailData.ChangJingBean.SameRoomBean?) {
        // Returns when onDetailLoaded found no bean for the current type, so the header and body
        // keep their previous content.
        if(room==null){
            return
        }
        bindChangJingAnalysis(room, roomDesc)

        // Takes the text after the full-width colon. For example, "A：B(C)" gives "B(C)". If there
        // is no colon, indexing [1] throws, and the exception is caught in onSuccess.
        val split = room.gongWeiFenXiBean.fangxiang.split("：".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val subTitle = split + "的能量意义"
        // Text between the first "(" and ")", e.g. "C" from "A：B(C)".
        val direction = room.gongWeiFenXiBean.fangxiang
            .substring(
                room.gongWeiFenXiBean.fangxiang.indexOf("(") + 1,
                room.gongWeiFenXiBean.fangxiang.indexOf(")")
            )
        showEnergyDetail(roomDesc, subTitle, direction)

        // The room image is set only when the list holds exactly the nine entries from
        // initLockList.
        if(lockList.size==9){
            viewBinding.jiaJvHeader.jiaJvRoomImage.setImageResource(lockList[pos].img)
        }

        if (roomResult.huajie == null) {
            return
        }
        if (roomResult.jinji == null) {
            return
        }
        // The first huajie element holds a field for each room key, and jinji is indexed by the
        // same pos as lockList.
        bindGongWei(
            roomResult.huajie!!.get(0),
            room!!.gongWeiFenXiBean.gongwei, roomResult.jinji!!.get(pos).text, roomTitle
        )
    }


    /**
     * Two-column grid. Even positions get 7.5dp on the right and odd positions 7.5dp on the left,
     * which makes a 15dp gap between columns, plus 15dp below each item.
     */
    private fun setupRecycler() {
        adapter = JiajvListRecAdapter()
        val manager = GridLayoutManager(activity, 2)
        viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanList.setLayoutManager(manager)
        viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition % 2 == 0) {
                    outRect.right = AutoSizeUtils.dp2px(activity, 7.5f)
                } else {
                    outRect.left = AutoSizeUtils.dp2px(activity, 7.5f)
                }
                outRect.bottom = AutoSizeUtils.dp2px(activity, 15f)
            }
        })
        adapter?.setViewType(1)
        viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanList.setAdapter(adapter)
    }


    /**
     * Must run before refreshData, because onDetailLoaded indexes lockList by pos. Each call
     * appends nine more entries.
     */
    private fun initLockList() {
        // The string array needs at least nine items; fewer would throw here.
        val fangweis = _mActivity.resources.getStringArray(R.array.jiajv_fangwei_desc)
        lockList.add(
            JiajvLockBean( R.drawable.jiajv_circle_door, "gate", resources.getString(R.string.jiajv_door), fangweis[0])
        )
        lockList.add(
            JiajvLockBean( R.drawable.jiajv_circle_balcony, "balcony", resources.getString(R.string.jiajv_balcony), fangweis[1])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_washroom, "wc", resources.getString(R.string.jiajv_washroom), fangweis[2])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_bedroom, "bedroom", resources.getString(R.string.jiajv_bedroom), fangweis[3])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_restaurant, "restaurant", resources.getString(R.string.jiajv_restuaurant), fangweis[4])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_studty, "study", resources.getString(R.string.jiajv_study), fangweis[5])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_kitchen, "kitchen", resources.getString(R.string.jiajv_kitchen), fangweis[6])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_hall, "hall", resources.getString(R.string.jiajv_hall), fangweis[7])
        )
        lockList.add(
            JiajvLockBean(R.drawable.jiajv_circle_master, "master", "宅主", fangweis[8])
        )
    }

    /**
     * Looked up by the unlock key when the fragment is built; if it is null, showBuyDialog saves
     * the record but starts no payment.
     */
    private val analysisManager: HouseTypeAnalysis? = SettlementManager.getInstance()
        .getHandler("fxlp_jiajv_analysis") as HouseTypeAnalysis?

    private fun bindListeners() {
        ViewClickUtils.iClick(viewBinding.jiaJvBody.jiaJvBodyBlur) {
            showBuyDialog()
        }

        ViewClickUtils.iClick(viewBinding.jiaJvFanweiMean.jiaJvFanweiMeanBlur) {
            showBuyDialog()
        }

        // 首次回调跳过，之后解锁成功时延迟刷新
        SettlementManager.getInstance().observeUnlock(
            "fxlp_jiajv_analysis",
            _mActivity,
            Observer<Boolean> { success ->
                if (skipNextUpdate) {
                    skipNextUpdate = false
                    return@Observer
                }
                // After 500ms, unlocked is recomputed from the stored purchase list for this
                // record rather than taken from the event, so an unlock for another record leaves
                // this page locked.
                handler.postDelayed({
                    if (success as Boolean) {
                        unlocked = IntegerListStore.getSharedInstance()
                            .containsItem((_mActivity as JiaJvResultActivity).recordId)
                        refreshData()
                    }
                }, 500)
            })
        viewBinding.jiaJvBody.jiaJvBodyMore.setOnClickListener(this)

        // The adapter shows the eight rooms other than the current one, with master always last at
        // index 7, so position 7 opens the owner record screen and other positions pass the room
        // name up.
        adapter?.setListener { position, bean ->
            if(listener!=null) {
                if (position == 7) {
                    val intent = Intent()
                    intent.setClassName(_mActivity, JiaJvZhaiZhuRecordActivity::class.java.getName())
                    intent.putExtra("extra_oriente", FengShuiHelper.getDirection(activity))
                    startActivity(intent)
                } else {
                    listener?.onLockSelected(bean.name)
                }
            }
        }

        viewBinding.jiaJvScrollView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // Each new touch sets the start point and allows one more request.
                    MotionEvent.ACTION_DOWN -> {
                        touchStartY = event.y
                        requestedThisGesture = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Example: a touch starting at y 1000 and now at y 800 has moved 200px
                        // upward; if that is more than 150dp in pixels while at the bottom, the
                        // listener is asked once for the next fragment during this gesture.
                        if (scrolledToBottom) {
                            val distance = touchStartY - event.y
                            if (!requestedThisGesture && distance > AutoSizeUtils.dp2px(context, 150f)) {
                                requestedThisGesture = true
                                if(listener!=null && listener!=null ){
                                    listener?.onRequestFragment(this@JiajvResultFragment)
                                }
                            }
                        }
                    }
                    else -> {}
                }
                // Returns false so the scroll view still handles the touch and scrolls normally.
                return false
            }
        })

        // The bottom flag that the touch listener reads is updated on every scroll.
        viewBinding.jiaJvScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //如果NestedScrollView里只有一个子view，比如只有一个LinearLayout或者是RelativeLayout，
            // 那么这一句v.getChildAt(0).getHeight()就代表了NestedScrollView的内容的实际高度，因为他们是占满的
            scrolledToBottom = v.getScrollY() + v.getHeight() >= v.getChildAt(0).getHeight()
        })
    }


    /**
     * On buy, the record is saved under a placeholder name first, because payment needs the record
     * id returned by saveRecord.
     */
    private fun showBuyDialog() {
        val dialog = JiaJvBuyDialog(_mActivity, onBuy = {
            val activity = _mActivity as? JiaJvResultActivity
            val hasRecord = activity?.recordId != 0
            if (activity != null) {
                activity.saveRecord("未命名住宅") { recordId ->
                    analysisManager?.startAnalysis(_mActivity, recordId, UnlockPayCallback(this, recordId, hasRecord, activity))
                }
            }
        })
        dialog.show()
    }


    private var loginReceiver: LoginStateReceiver? = null

    /**
     * The receiver is registered on the host activity and unregistered in onDestroy; any broadcast
     * with this action triggers refreshData.
     */
    private fun registerLoginReceiver() {
        loginReceiver = LoginStateReceiver()

        val intentFilter = IntentFilter().apply {
            addAction("mmc.talvavan.login.action")
        }


        // From O upward it registers with the not-exported flag; below O it uses the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.registerReceiver(
                loginReceiver,
                intentFilter,
                android.content.Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(loginReceiver, intentFilter)
        }
    }


    /**
     * 绑定宫位信息
     *
     * @param gongwei 宫位名称
     * @param energy 宫位能量描述
     */
    fun bindGongWei(list: Any, gongwei: String, energy: String?, title: String?) {
        // Looks up the object on list by the field named title (the room key), then the field
        // named gongwei on that object, and reads five string fields from it. Any missing field or
        // failed cast hides the remedy title and content. The energy text is set even when gongwei
        // is empty.
        if (gongwei.length != 0) {
            try {
                // 按房间标识取对应字段
                val huajieField = list.javaClass.getDeclaredField(title)
                huajieField.setAccessible(true)
                val huajie = huajieField.get(list)

                // 按宫位取对应字段
                val field = huajie.javaClass.getDeclaredField(gongwei)
                field.setAccessible(true)
                val gongwei = field.get(huajie)
                val desc = gongwei.javaClass.getDeclaredField("desc").apply { isAccessible = true }.get(gongwei) as String
                val name = gongwei.javaClass.getDeclaredField("name").apply { isAccessible = true }.get(gongwei) as String
                val subdesc = gongwei.javaClass.getDeclaredField("subDesc").apply { isAccessible = true }.get(gongwei) as String
                val img = gongwei.javaClass.getDeclaredField("img").apply { isAccessible = true }.get(gongwei) as String
                val meaning = gongwei.javaClass.getDeclaredField("meaning").apply { isAccessible = true }.get(gongwei) as String

                // 因为获取异步需隐藏化解布局，因此需要显示
                if (viewBinding.jiaJvBody.jiaJvHuajieTitle.getVisibility() == View.GONE) {
                    viewBinding.jiaJvBody.jiaJvHuajieTitle.setVisibility(View.VISIBLE)
                }
                if (viewBinding.jiaJvBody.jiaJvHuajieContent.getVisibility() == View.GONE) {
                    viewBinding.jiaJvBody.jiaJvHuajieContent.setVisibility(View.VISIBLE)
                }

                viewBinding.jiaJvBody.jiaJvHuajieDesc.setText(desc)
                ImageLoaderManager.getInstance().load(activity, img, viewBinding.jiaJvBody.jiaJvHuajieImage, R.drawable.jiajv_loadimage_error)
                viewBinding.jiaJvBody.jiaJvHuajieName.setText(name)
                viewBinding.jiaJvBody.jiaJvHuajieSubDesc.setText(subdesc)
                viewBinding.jiaJvHeader.jiaJvFortune.setText("场景运势：$meaning")
            } catch (e: Exception) {
                viewBinding.jiaJvBody.jiaJvHuajieTitle.setVisibility(View.GONE)
                viewBinding.jiaJvBody.jiaJvHuajieContent.setVisibility(View.GONE)
            }
        }
        viewBinding.jiaJvBody.jiaJvEnergy.setText(energy)
    }


    /**
     * Maps type to the room bean and its lockList index. An unmatched type, such as "master",
     * leaves bean null and pos 0: the room binding then returns early, but the recommendation list
     * is still rebuilt without entry 0.
     */
    @Throws(Exception::class)
    fun onDetailLoaded(body: BaZhaiDetailData) {
        // 选择参加绑定的数据
        var bean: BaZhaiDetailData.ChangJingBean.SameRoomBean? = null
        var pos = 0
        when (type) {
            "gate" -> {
                bean = body.changJingBean.gatebean
                pos = 0
            }
            "balcony" -> {
                bean = body.changJingBean.balconybean
                pos = 1
            }
            "wc" -> {
                bean = body.changJingBean.washroombean
                pos = 2
            }
            "bedroom" -> {
                bean = body.changJingBean.bedroombean
                pos = 3
            }
            "restaurant" -> {
                bean = body.changJingBean.restaurantbean
                pos = 4
            }
            "study" -> {
                bean = body.changJingBean.studybean
                pos = 5
            }
            "kitchen" -> {
                bean = body.changJingBean.kitchenbean
                pos = 6
            }
            "hall" -> {
                bean = body.changJingBean.saloonbean
                pos = 7
            }
        }

        // 绑定数据
        val lockBean: JiajvLockBean = lockList[pos]
        val title = lockBean.name
        val desc = lockBean.cnDesc
        bindRoomResult(title, desc, pos, body.remind, bean)

        //更新推荐房间
        val data: MutableList<Any> = ArrayList()
        val iterator = lockList.iterator()
        var index = 0
        while ( iterator.hasNext()) {
            val bean = iterator.next()
            if(index!=pos){
                data.add(bean)
            }
            index++
        }
        adapter?.setItems(data)
    }


    /**
     * Set by the host to receive next-fragment requests and room selections; while it is null,
     * adapter clicks do nothing.
     */
    private var listener: OnResultActionListener? = null
    fun setListener(listener: OnResultActionListener?) {
        this.listener = listener
    }


    /**
     * Fills the section titles from the room name. mean is cut after the first "(" and its ")"
     * removed, so "B(C)的能量意义" shows "C的能量意义"; with no "(", indexOf gives -1 and the whole string
     * is kept.
     */
    fun showEnergyDetail(title: String, mean: String, fangwei: String) {
        viewBinding.jiaJvBody.jiaJvMeanTitle.setText(title + "的能量意义")
        viewBinding.jiaJvBody.jiaJvGongweiDesc.setText(mean.substring(mean.indexOf("(") + 1).replace("\\)".toRegex(), ""))
        viewBinding.jiaJvBody.jiaJvHuajieTitle.setText(title + "在" + fangwei + "的化解方法")
        viewBinding.jiaJvBody.jiaJvTabooTitle.setText(title + "的能量禁忌")
        viewBinding.jiaJvBody.jiaJvDetailTitle.setText(title + "能量详解")
    }


    override fun createViewBinding(): JiajvFragmentJiajvResultBinding {
        return JiajvFragmentJiajvResultBinding.inflate(layoutInflater)
    }


    /**
     * Missing arguments default to the gate room facing north. Purchase, compass VIP or platform
     * VIP each count as unlocked.
     */
    override fun loadData() {
        type = arguments?.getString("type") ?: "gate"
        fangwei = arguments?.getString("fangwei") ?: "north"

        // 初始化解锁状态：检查当前记录是否已购买
        val activity = _mActivity as JiaJvResultActivity
        unlocked = IntegerListStore.getSharedInstance().containsItem(activity.recordId) || VipManager.getInstance().isCompassVip()||VipManager.getInstance().isPlatformVip()

        // Order matters: the listeners use the adapter made by setupRecycler, and refreshData
        // needs lockList filled.
        registerLoginReceiver()
        setupRecycler()
        bindListeners()

        initLockList()
        refreshData()
    }


    /**
     * Set by the scroll listener and read on ACTION_MOVE; reset when visibility changes.
     */
    private var scrolledToBottom = false
    private var skipNextUpdate = true
    private var touchStartY = 0f
    private var requestedThisGesture = false

    /**
     * 房子分析，适用于大门、厨房等
     *
     * @param obj 房间场景数据
     * @param title 房间中文名
     */
    @Throws(Exception::class)
    fun <T : Any> bindChangJingAnalysis(obj: T, title: String) {
        // The fields are read from the superclass of obj, so obj must be a subclass that declares
        // changJingFenXiBeanList and gongWeiFenXiBean. The list needs at least three entries,
        // because indexes 0 to 2 are read below.
        var field = obj.javaClass.getSuperclass().getDeclaredField("changJingFenXiBeanList")
        field.setAccessible(true)
        val changJingFenXiBeanList: List<BaZhaiDetailData.ChangJingBean.ChangJingFenXiBean> =
            field.get(obj) as List<BaZhaiDetailData.ChangJingBean.ChangJingFenXiBean>
        val spanstr = changJingFenXiBeanList[0].decList[0].toString()
        // The score is the text after the full-width colon in the first line of the first entry,
        // and it is coloured inside the "name score" string.
        val score = spanstr.split("：".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
        val mSpannableString =
            SpannableString(title + "能量评分：" + score)
        ResourceUtils.applyColorSpan(mSpannableString, score, Color.parseColor("#CE994F"))
        viewBinding.jiaJvHeader.jiaJvScore.setText(mSpannableString)

        field = obj.javaClass.getSuperclass().getDeclaredField("gongWeiFenXiBean")
        field.setAccessible(true)
        val gongWeiFenXiBean: BaZhaiDetailData.ChangJingBean.GongWeiFenXiBean =
            field.get(obj) as BaZhaiDetailData.ChangJingBean.GongWeiFenXiBean
        // With a "(", the direction becomes "prefix-inner", e.g. "A：B(C)" gives "A-C"; otherwise
        // the raw text is shown.
        if (gongWeiFenXiBean.fangxiang.contains("(")) {
            val spanstr1 = gongWeiFenXiBean.fangxiang.split("：".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] + "-" + gongWeiFenXiBean.fangxiang
                    .substring(
                        gongWeiFenXiBean.fangxiang.indexOf("(") + 1,
                        gongWeiFenXiBean.fangxiang.indexOf(")")
                    )
            val mSpannableString1 = SpannableString(title + "方位：" + spanstr1)
            ResourceUtils.applyColorSpan(mSpannableString1, spanstr1, Color.parseColor("#CE994F"))
            viewBinding.jiaJvHeader.jiaJvFangwei.setText(mSpannableString1)
        } else {
            viewBinding.jiaJvHeader.jiaJvFangwei.setText(gongWeiFenXiBean.fangxiang)
        }

        // Only the gate adds the facing display name from refreshData before the third entry's
        // second line.
        if ("大门" == title) {
            viewBinding.jiaJvHeader.jiaJvDesc.setText(
                "您的家宅朝向是" + DirectionNameHelper.getDisplayName(facing) +
                        "，大门是您家最重要的出入口，决定了家宅的整体能量格局。" + changJingFenXiBeanList[2].getDecList().get(1).toString()
            )
        } else {
            viewBinding.jiaJvHeader.jiaJvDesc.setText(changJingFenXiBeanList[2].getDecList().get(1))
        }
        viewBinding.jiaJvBody.jiaJvMeanContent.setText(changJingFenXiBeanList[1].getDecList().get(0))
        viewBinding.jiaJvBody.jiaJvTabooContent.setText(changJingFenXiBeanList[2].getDecList().get(0))
    }


    /**
     * Keeps the fragment, record and activity so that a successful payment can update this page.
     */
    private class UnlockPayCallback(
        private val f: JiajvResultFragment,
        private val recordId: Int,
        private val hasRecord: Boolean,
        private val activity: JiaJvResultActivity
    ) : PayCallback2 {
        override fun onPaySuccess(model: PayOrderModel?, trade: String?) {
            // Marks the unlock locally and saves the record id. This is the same store that
            // loadData and the unlock observer check, so the unlock lasts across later loads.
            SettlementManager.getInstance().localUnlock(f._mActivity, "fxlp_jiajv_analysis")

            IntegerListStore.getSharedInstance().addItem(recordId)
            f.unlocked = true
            f.refreshData()

            // 新建记录时自动弹出编辑对话框让用户输入名称，已有记录则仅刷新
            if (!hasRecord) {
                activity.showEditDialog(recordId)
            }
        }
    }


    /**
     * 保证每次调用refreshData都有实时性
     */
    fun refreshData() {
        // Skipped when the fragment is not attached, because binding needs viewBinding and the
        // activity. The facing is read again on every call, so a changed direction shows up on
        // refresh.
        if (!isAdded) {
            return
        }

        refreshVisibility()
        facing = FengShuiHelper.getDirection(activity)
        try {
            requestDetail(facing, fangwei)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when not attached.
     */
    fun scrollToTop() {
        if (!isAdded) return

        viewBinding.jiaJvScrollView.scrollTo(0, 0)
    }

    override fun onClick(v: View) {
        if (v === viewBinding.jiaJvBody.jiaJvBodyMore) {
            MiniProgramLauncher.instance.openCompassAnalysis(_mActivity)
        }
    }

    /**
     * Unregistration errors are only logged, for example when the receiver was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            _mActivity.unregisterReceiver(loginReceiver)
        } catch (e: Exception) {
            DebugConfig.log("日志", "错误日志:" + e.localizedMessage)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshVisibility()
    }


    /**
     * Clears the bottom flag so that a newly shown page does not request the next fragment before
     * the user has scrolled.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        scrolledToBottom = false
    }

    /**
     * Inner class so that it can call the fragment's refreshData when a login broadcast arrives.
     */
    private inner class LoginStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            refreshData()
        }
    }


    /**
     * Implemented by the host: onRequestFragment is called by the pull-up gesture, and
     * onLockSelected receives the key of a recommended room.
     */
    interface OnResultActionListener {
        fun onRequestFragment(f: SupportFragment)
        fun onLockSelected(name: String)
    }
}
