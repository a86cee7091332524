/*
 * A chat page that only passes its page helper on to the base page constructor.
 */
package com.velviria.chatroom.code.ui.chat;

import com.velviria.chatroom.base.impl.BasePage;

import app.core.IPageHelper;

public final class ChatPage extends BasePage
{

	public ChatPage(IPageHelper helper)
	{
		super(helper);
	}
}
