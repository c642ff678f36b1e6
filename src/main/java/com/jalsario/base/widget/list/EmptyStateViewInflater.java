/*
 * Builds the hidden empty-state view for a list screen. It inflates the layout, adds it to the
 * given container and sends taps on its retry text to an optional listener.
 */
package com.jalsario.base.widget.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsario.base.R;

public class EmptyStateViewInflater
{
	public static View createEmptyView(@NonNull ViewGroup contentLayout,
									   @Nullable ErrorStateViewInflater.Listener listener)
	{
		LayoutInflater inflater = LayoutInflater.from(contentLayout.getContext());
		// Inflating with attachToRoot false and then calling addView makes the returned view the
		// inflated layout, not the container.
		View emptyView = inflater.inflate(R.layout.wxb_view_empty, contentLayout, false);
		contentLayout.addView(emptyView);
		emptyView.setVisibility(View.GONE);
		emptyView.findViewById(R.id.txt_retry).setOnClickListener(v -> dispatchRetry(listener, v));

		return emptyView;
	}

	/**
	 * A null listener turns the tap into a no-op.
	 */
	private static void dispatchRetry(@Nullable ErrorStateViewInflater.Listener listener, View v)
	{
		if (listener != null)
		{
			listener.onRetryClick();
		}
	}
}
