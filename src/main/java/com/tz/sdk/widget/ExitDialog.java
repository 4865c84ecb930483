/*
 * Exit confirmation built only through Builder.create. The dialog takes a named style; confirm
 * dismisses it and then calls ExitGame.exitGame, while cancel only dismisses.
 */
package com.tz.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tz.sdk.listener.ExitGame;
import com.tz.sdk.utils.ResourceUtil;

/**
 * 退出游戏确认框
 */
public class ExitDialog extends Dialog {

	public ExitDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private ExitGame exitGame;

		public Builder(Context context, ExitGame exitGame) {
			this.context = context;
			this.exitGame = exitGame;
		}

		public ExitDialog create() {
			// Declared final so the click listeners below can capture it.
			final ExitDialog dialog = new ExitDialog(context,
					ResourceUtil.getStyleId(context, "tz_style_Dialog"));
			dialog.setContentView(ResourceUtil.getLayoutId(context, "tz_dialog_exit"));
			dialog.findViewById(ResourceUtil.getId(context, "tz_btn_exit_confirm"))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Dismissed first, so exitGame always runs with the dialog already
							// closed.
							dialog.dismiss();
							exitGame.exitGame();
						}
					});
			dialog.findViewById(ResourceUtil.getId(context, "tz_btn_exit_cancel"))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
			return dialog;
		}
	}
}
