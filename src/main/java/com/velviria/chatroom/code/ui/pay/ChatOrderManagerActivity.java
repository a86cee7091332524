/*
 * A routed activity for chat order management that hosts OrderManagerMainFragment through
 * getFragmentClass. That fragment shows its top bar only inside this activity.
 */
package com.velviria.chatroom.code.ui.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.bountycommunity.base.BaseCommunityCommonActivity;

@Route(path = "/chatroom/chat_order_manage")
public final class ChatOrderManagerActivity extends BaseCommunityCommonActivity
{
	@Override
	public Class<?> getFragmentClass()
	{
		return OrderManagerMainFragment.class;
	}

}
