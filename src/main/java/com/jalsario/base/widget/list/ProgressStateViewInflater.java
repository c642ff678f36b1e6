/*
 * Builds the progress-state view for a list screen. It inflates the layout, adds it to the given
 * container and keeps it GONE until a caller makes it visible.
 */
package com.jalsario.base.widget.list;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsario.base.R;

public class ProgressStateViewInflater
{
	public static View createProgressView(@NonNull ViewGroup contentLayout)
	{
		LayoutInflater inflater = LayoutInflater.from(contentLayout.getContext());
		View progressView = inflater.inflate(R.layout.wxb_view_progress, contentLayout, false);
		contentLayout.addView(progressView);
		progressView.setVisibility(View.GONE);

		return progressView;
	}
}
