package app.core;

import android.view.View;

/**
 * View holder that joins BaseViewHolder with ViewHolderContract and adds nothing.
 */
public class ItemViewHolder extends BaseViewHolder implements ViewHolderContract {
	
	public ItemViewHolder(View itemView) {
		super(itemView);
	}
	
}
