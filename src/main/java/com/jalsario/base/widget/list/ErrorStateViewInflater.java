/*
 * Builds the hidden error-state view for a list screen. It adds the view to the container and
 * forwards retry taps to an optional Listener, an interface the empty-state view reuses.
 */
package com.jalsario.base.widget.list;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsario.base.R;

public class ErrorStateViewInflater
{
	/**
	 * Single callback fired when the user taps the retry text on an empty or error view.
	 */
	public interface Listener
	{
		void onRetryClick();

	}

	public static View createErrorView(@NonNull ViewGroup contentLayout, @Nullable Listener listener)
	{
		LayoutInflater inflater = LayoutInflater.from(contentLayout.getContext());
		View errorView = inflater.inflate(R.layout.wxb_view_error, contentLayout, false);
		contentLayout.addView(errorView);
		errorView.setVisibility(View.GONE);
		// The tapped view is not used; with a null listener the tap does nothing.
		errorView.findViewById(R.id.txt_retry).setOnClickListener(clickedView -> dispatchRetry(listener, clickedView));

		return errorView;
	}

	private static void dispatchRetry(@Nullable Listener listener, View v)
	{
		if (listener != null)
		{
			listener.onRetryClick();
		}
	}

}
