/*
 * Shows a dimmed overlay with a white card that lists star-description entries from a bundled JSON
 * asset, inside a two-page pager where page 0 lists entry titles and page 1 shows the chosen
 * entry's text. ComposeContent reads the asset once with readAssetText, parses it with parseBeans,
 * keeps three title groups, and flattens their contentArray items into a state list for
 * contentList and titleItem to render. A tap stores the entry in selectedContent and then animates
 * to page 1; the back icon returns to page 0, and the close icon ends the activity. onContentSet
 * parses the same asset separately into beansLiveData.
 */
package com.wz.platform.ziwei.ui.activity

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.clickableWithoutRipple
import com.google.gson.Gson
import app.core.TypeToken
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ContentArray
import com.wz.platform.ziwei.bean.XingYaoDescriptionBean
import java.io.IOException
import kotlinx.coroutines.launch

class XingYaoDescriptionActivity : BaseWzComposeActivity() {

	override fun onContentSet() {
		super.onContentSet()
		// readAssetText returns null on an IOException, so the let block is skipped and
		// beansLiveData keeps its empty list.
		val jsonString = readAssetText(this, "XingYaoDescription.json")
		jsonString?.let {
			beansLiveData.value = parseBeans(it)
				.filter {
					// Only beans whose title exactly equals one of these three strings are kept;
					// any other group in the asset is dropped.
					it.title == "十四正曜" ||
					it.title == "主要副曜" ||
					it.title == "其他星曜"
				}
		}
	}

	/**
	 * Holds the filtered beans and starts as an empty list; the Compose UI below builds its own
	 * list rather than reading this.
	 */
	private val beansLiveData = MutableLiveData(emptyList<XingYaoDescriptionBean>())

	@Composable
	override fun ComposeContent() {
		val coroutineScope = rememberCoroutineScope()
		// A snapshot state list, so each add in the effect below recomposes the pager; it is
		// empty, and page 0 shows no rows, until the effect has run.
		val contentList = remember { mutableStateListOf<ContentArray>() }
		// Placeholder entry with empty title and content, replaced on the first tap in the list.
		val selectedContent = remember { mutableStateOf(ContentArray("", "")) }
		// Exactly two pages: 0 is the title list and 1 is the detail text.
		val pagerState = rememberPagerState(pageCount = { 2 })

		// The constant key runs this effect once when ComposeContent enters composition, not on
		// each recomposition, so entries are not added twice while the list stays remembered.
		LaunchedEffect(true) {
			val jsonString = readAssetText(this@XingYaoDescriptionActivity, "XingYaoDescription.json")
			jsonString?.let {
				parseBeans(it)
					.filter {
						it.title == "十四正曜" ||
						it.title == "主要副曜" ||
						it.title == "其他星曜"
					}.forEach { bean ->
						bean.contentArray.forEach { contentArray ->
							contentList.add(contentArray)
						}
					}
			}
		}

		// 透明地蒙层
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(Color.Black.copy(alpha = .5f))
		)

		// 简单地内容页面
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(start = 30.dp, top = 98.5.dp, end = 30.dp, bottom = 98.5.dp)
				.background(Color.White, shape = RoundedCornerShape(8.dp))
		) {
			Column(
				modifier = Modifier
					.fillMaxSize()
					.padding(start = 15.dp, top = 15.dp, end = 15.dp)
			) {

				// 标题
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.height(30.dp)
				) {
					// Page 0 draws nothing here, so the back arrow appears only on the detail
					// page.
					when(pagerState.currentPage) {
						0 -> {}
						1 -> {
							Image(
								painter = painterResource(id = com.wz.platform.base.R.drawable.base_common_back_black),
								contentDescription = null,
								modifier = Modifier
									.width(16.dp)
									.align(Alignment.CenterStart)
									.clickableWithoutRipple {
										// animateScrollToPage suspends, so it has to run in the
										// remembered scope, not directly in the click callback.
										coroutineScope.launch {
											pagerState.animateScrollToPage(0)
										}
									},
								contentScale = ContentScale.FillWidth
							)
						}
					}
					Text(
						text = when(pagerState.currentPage) {
							// On page 1 the header shows the selected entry's title; on page 0 it
							// shows the fixed string resource.
							1 -> selectedContent.value.title
							else -> stringResource(R.string.ziwei_xingyao_description)
						},
						modifier = Modifier.align(Alignment.Center),
						color = Color.Black,
						fontSize = 17.sp,
						fontWeight = FontWeight.SemiBold
					)
					Image(
						painter = painterResource(id = R.drawable.ziwei_close),
						contentDescription = null,
						modifier = Modifier
							.width(13.dp)
							.align(Alignment.CenterEnd)
							.clickableWithoutRipple {
								// Closes the whole activity from either page.
								finish()
							},
						contentScale = ContentScale.FillWidth
					)
				}

				// 内容页面
				HorizontalPager(
					state = pagerState,
					modifier = Modifier
						.fillMaxSize()
						.padding(top = 25.dp, bottom = 25.dp),
					userScrollEnabled = false
				) {
					// User swiping is off, so pages change only through the tap and back-arrow
					// handlers.
					when(it) {
						0 -> {
							contentList(contentList) {
								// The selection is set before the scroll starts, so page 1 already
								// shows the new entry while it slides in.
								selectedContent.value = it

								coroutineScope.launch {
									pagerState.animateScrollToPage(1)
								}
							}
						}
						else -> {
							Column(
								modifier = Modifier
									.fillMaxSize()
									.verticalScroll(rememberScrollState())
							) {
								// Placed in a vertically scrolling column so long content can
								// scroll within the card.
								Text(
									text = selectedContent.value.content,
									color = colorResource(id = R.color.color_373A40),
									fontSize = 15.sp
								)
							}
						}
					}
				}
			}
		}
	}

	/**
	 * One rounded row with the title at the start and an arrow at the end; the whole row handles
	 * the click.
	 */
	@Composable
	fun titleItem(title: String, onClick: () -> Unit) {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					color = colorResource(id = R.color.color_F8F8FA),
					shape = RoundedCornerShape(6.dp)
				)
				.height(35.dp)
				.padding(end = 13.dp)
				.clickableWithoutRipple { onClick() }
		) {
			Text(
				text = title,
				modifier = Modifier
					.align(Alignment.CenterStart)
					.padding(start = 15.dp),
				color = colorResource(id = R.color.color_3D60CD),
				fontSize = 15.sp,
				fontWeight = FontWeight.SemiBold
			)
			Image(
				painter = painterResource(id = R.drawable.ziwei_more),
				contentDescription = null,
				modifier = Modifier
					.width(12.dp)
					.align(Alignment.CenterEnd),
				contentScale = ContentScale.FillWidth
			)
		}
	}

	@Composable
	fun contentList(xingYaoData: List<ContentArray>, onClick: (ContentArray) -> Unit) {
		LazyColumn(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.spacedBy(10.dp)
		) {
			// The index is ignored; each row forwards its own ContentArray to onClick.
			itemsIndexed(xingYaoData) { _, item ->
				titleItem(
					title = item.title,
					onClick = {
						onClick(item)
					}
				)
			}
		}
	}

	fun readAssetText(context: Context, fileName: String): String? {
		return try {
			val inputStream = context.assets.open(fileName)
			// The buffer is sized from available() and then filled by a single read call before
			// the bytes are decoded as UTF-8.
			val buffer = ByteArray(inputStream.available())
			inputStream.read(buffer)
			inputStream.close()
			String(buffer, Charsets.UTF_8)
		} catch (e: IOException) {
			e.printStackTrace()
			// Failures are printed and reported as null instead of being thrown to the caller.
			null
		}
	}

	fun parseBeans(jsonString: String): List<XingYaoDescriptionBean> {
		// An anonymous TypeToken subclass is created so that .type carries the full
		// List<XingYaoDescriptionBean> generic type to fromJson.
		val typeToken = object : TypeToken<List<XingYaoDescriptionBean>>() {}.type
		return Gson().fromJson(jsonString, typeToken)
	}

}
